/*
 * Dialog button handler for the splash screen that opens the app's store listing, built from the
 * running package name, in whichever app handles a view intent for that link.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zaldavo.excellimpex.activity.SplashActivity;

public class SplashStoreClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public SplashStoreClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}

/*
 * Permission callbacks for picking a profile image on the doctor add screen: a denial shows an
 * error toast, and a grant opens the system content picker limited to images.
 */
package app.listeners;

import android.content.Intent;

import com.zaldavo.excellimpex.activity.DoctorAddActivity;

import app.cart.ui.ExitDialogHelper;
import app.cart.ui.ToastHelper;

public class DoctorAddPermissionGrantedListener implements ExitDialogHelper.PermissionListener {
    public final DoctorAddActivity activity;

    public DoctorAddPermissionGrantedListener(DoctorAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionDenied() {
        ToastHelper.INSTANCE.showErrorToastAtTop(activity, "Please Allow Permission", true);
    }

    @Override
    public void onPermissionGranted() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The picked image comes back to the activity's result callback under request code 852.
        activity.startActivityForResult(intent, 852);
    }
}

package app.listeners;

import android.content.IntentSender;
import android.util.Log;

import com.zaldavo.excellimpex.activity.AttdanceActivity;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

/**
 * Result of the settings check made when the location client is set up: settings that don't meet
 * the request (status 6) open the user's resolution; success and other codes need nothing.
 */
public class LocationSettingsResultListener implements ResultCallback<LocationSettingsResult> {

    public final AttdanceActivity activity;

    public LocationSettingsResultListener(AttdanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(LocationSettingsResult result) {
        Status status = result.getStatus();
        if (status.getStatusCode() == 6) {
            try {
                status.startResolutionForResult(activity, 1);
            } catch (IntentSender.SendIntentException e) {
                Log.e(AttdanceActivity.logTag, "location settings resolution failed", e);
            }
        }
    }
}

/*
 * Checks the outcome of a location settings request for the attendance screen. Status code 6
 * starts the resolution dialog for the user. Every other code, 0 included, returns without action.
 */
package app.listeners;

import android.content.IntentSender;

import com.zaldavo.excellimpex.activity.AttdanceActivity;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

public class AttendanceResolutionCallback implements ResultCallback {

    public final AttdanceActivity activity;

    public AttendanceResolutionCallback(AttdanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        // The cast requires that this callback be registered only for location settings checks;
        // any other Result type throws ClassCastException.
        LocationSettingsResult settingsResult = (LocationSettingsResult) result;
        Status status = settingsResult.getStatus();
        settingsResult.getLocationSettingsStates();
        switch (status.getStatusCode()) {
            case 0:
                return;
            case 6:
                // Location settings need a change; let the user resolve it
                try {
                    // The activity gets the user's choice back through its result callback under
                    // request code 1.
                    status.startResolutionForResult(activity, 1);
                    return;
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }
}

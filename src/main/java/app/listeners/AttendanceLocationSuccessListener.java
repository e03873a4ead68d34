/*
 * Receives the last known location for the attendance screen. It stores the location on the
 * activity, along with latitude and longitude as strings, and starts the address service if an
 * address request was pending before the location arrived. It also warns by snackbar when the
 * device has no geocoder.
 */
package app.listeners;

import android.location.Geocoder;
import android.location.Location;
import android.util.Log;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.AttdanceActivity;
import com.google.android.gms.tasks.OnSuccessListener;

public class AttendanceLocationSuccessListener implements OnSuccessListener<Location> {
    public final AttdanceActivity activity;

    public AttendanceLocationSuccessListener(AttdanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Location location) {
        // Without a location, none of the activity's fields are changed.
        if (location == null) {
            Log.w(AttdanceActivity.logTag, "onSuccess:null");
            return;
        }
        activity.setLastLocation(location);
        activity.latitude = String.valueOf(location.getLatitude());
        activity.longitude = String.valueOf(location.getLongitude());
        Log.d("LATLONG", activity.latitude + "--" + activity.longitude);
        if (activity.isAddressRequestPending()) {
            activity.startAddressService();
        }
        if (!Geocoder.isPresent()) {
            AttdanceActivity.showSnackbar(activity, activity.getString(R.string.no_geocoder_available));
        }
    }
}

/*
 * Logs a failed last-known-location lookup as a warning under the attendance screen's log tag; the
 * activity passed in is not kept.
 */
package app.listeners;

import android.util.Log;

import com.zaldavo.excellimpex.activity.AttdanceActivity;
import com.google.android.gms.tasks.OnFailureListener;

public class AttendanceLocationFailureListener implements OnFailureListener {
    @Override
    public void onFailure(Exception e) {
        Log.w(AttdanceActivity.logTag, "getLastLocation:onFailure", e);
    }

    public AttendanceLocationFailureListener(AttdanceActivity activity) {
    }
}

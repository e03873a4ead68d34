/*
 * Receives the MediaScannerConnection callback after a saved file has been scanned and only logs
 * the scanned path and the content Uri; the held activity is not used.
 */
package app.main.core.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.zaldavo.excellimpex.activity.DoctorAddActivity;

/**
 * Logs the media scanner's answer for the doctor photo DoctorAddActivity saved.
 */
public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final DoctorAddActivity activity;

    public MediaScanListener(DoctorAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.i("ExternalStorage", "Scanned " + path + ":");
        // The Uri is null when the scan fails, and the log line then shows "null".
        Log.i("ExternalStorage", "-> uri=" + uri);
    }
}

package app.cart.ui;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions for a screen. A listener hears at once when every permission is already held;
 * otherwise the missing ones are asked for once and the answer comes through
 * onRequestPermissionsResult, which the activity forwards. A refusal also shows a dialog whose
 * buttons close it, or the screen when shouldFinish holds.
 */
public class ExitDialogHelper {

    public static final int REQUEST_CODE = 42;

    public interface PermissionListener {
        void onPermissionDenied();

        void onPermissionGranted();
    }

    public interface PermissionCallback extends PermissionListener {
    }

    public final Activity activity;
    public boolean shouldFinish;
    public AlertDialog dialog;
    public PermissionListener pending;

    public ExitDialogHelper(Activity activity) {
        this.activity = activity;
    }

    public void requestPermissions(String[] permissions, PermissionListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onPermissionGranted();
            return;
        }
        if (pending != null) {
            // Asked already (a screen asks again on each resume): that answer is still to come.
            return;
        }
        pending = listener;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    public void checkPermissions(String[] permissions, PermissionListener listener) {
        requestPermissions(permissions, listener);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        PermissionListener listener = pending;
        pending = null;
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.onPermissionGranted();
            return;
        }
        listener.onPermissionDenied();
        dialog = new AlertDialog.Builder(activity)
                .setTitle("Permission needed")
                .setMessage("This needs the permission you refused.")
                .setPositiveButton("OK", new FinishOnClickListener(this))
                .setNegativeButton("Cancel", new FinishOrDismissListener(this))
                .show();
    }

    public static void dismissDialog(ExitDialogHelper helper) {
        if (helper.dialog != null) {
            helper.dialog.dismiss();
        }
    }

    public static boolean shouldFinish(ExitDialogHelper helper) {
        return helper.shouldFinish;
    }

    public static Activity getActivity(ExitDialogHelper helper) {
        return helper.activity;
    }
}

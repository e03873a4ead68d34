/*
 * Permission callbacks for the doctor add screen where only a denial matters: a denial shows an
 * error toast at the top asking for the permission, and a grant does nothing.
 */
package app.listeners;

import com.zaldavo.excellimpex.activity.DoctorAddActivity;

import app.cart.ui.ExitDialogHelper;
import app.cart.ui.ToastHelper;

public class DoctorAddPermissionDeniedListener implements ExitDialogHelper.PermissionListener {
    public final DoctorAddActivity activity;

    public DoctorAddPermissionDeniedListener(DoctorAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionDenied() {
        ToastHelper.INSTANCE.showErrorToastAtTop(activity, "Please Allow Permission", true);
    }

    @Override
    public void onPermissionGranted() {
    }
}

/*
 * Permission callbacks for the attendance screen: a denial shows a toast asking the user to allow
 * the permission, and a grant does nothing here.
 */
package app.listeners;

import common.util.AppUtils;

import com.zaldavo.excellimpex.activity.AttdanceActivity;

import app.cart.ui.ExitDialogHelper;

public class AttendancePermissionDeniedListener implements ExitDialogHelper.PermissionListener {
    public final AttdanceActivity activity;

    public AttendancePermissionDeniedListener(AttdanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionDenied() {
        AppUtils.showToast(activity, "Please Allow Permission");
    }

    @Override
    public void onPermissionGranted() {
    }
}

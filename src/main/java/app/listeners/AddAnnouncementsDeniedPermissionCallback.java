/*
 * Reacts to the outcome of a permission request for the add-announcements screen. A denial shows a
 * short "No permission" toast, while a grant is accepted and does nothing further.
 */
package app.listeners;

import com.zaldavo.excellimpex.activity.AddAnnouncementsActivity;

import app.cart.ui.ExitDialogHelper;
import common.util.AppUtils;

public class AddAnnouncementsDeniedPermissionCallback implements ExitDialogHelper.PermissionCallback {
    public final AddAnnouncementsActivity activity;
    public AddAnnouncementsDeniedPermissionCallback(AddAnnouncementsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onPermissionDenied() {
        AppUtils.showToast(activity.getApplicationContext(), "No permission");
    }

    @Override
    public void onPermissionGranted() {
    }
}

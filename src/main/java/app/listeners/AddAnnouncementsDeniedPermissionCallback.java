package app.listeners;

import com.zaldavo.excellimpex.activity.AddAnnouncementsActivity;

import app.cart.ui.ExitDialogHelper;
import a.s.O;

/**
 * Permission callback that reacts only to denial. A grant does nothing here, unlike
 * AddAnnouncementsPermissionCallback, which opens the source dialog.
 */
public class AddAnnouncementsDeniedPermissionCallback implements ExitDialogHelper.PermissionCallback {
    public final AddAnnouncementsActivity activity;
    public AddAnnouncementsDeniedPermissionCallback(AddAnnouncementsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onPermissionDenied() {
        O.c(activity.getApplicationContext(), "No permission");
    }

    @Override
    public void onPermissionGranted() {
    }
}

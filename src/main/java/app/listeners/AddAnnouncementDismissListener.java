/*
 * Handles a tap in a bottom sheet by starting the camera for the activity held by the permission
 * callback and then closing the sheet.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.zaldavo.excellimpex.activity.AddAnnouncementsActivity;

public class AddAnnouncementDismissListener implements View.OnClickListener {
    public final AddAnnouncementsPermissionCallback holder;
    public final BottomSheetDialog dialog;

    public AddAnnouncementDismissListener(AddAnnouncementsPermissionCallback holder, BottomSheetDialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The camera is started while the sheet is still showing, and the sheet closes after that.
        AddAnnouncementsActivity.startCamera(holder.activity);
        dialog.dismiss();
    }
}

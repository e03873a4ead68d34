/*
 * Handles the gallery option in the camera-or-gallery bottom sheet. It asks the add-announcements
 * activity, reached through the parent permission callback, to start the gallery, then dismisses
 * the sheet.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.zaldavo.excellimpex.activity.AddAnnouncementsActivity;

public class GalleryChoiceClickListener implements View.OnClickListener {
    public final AddAnnouncementsPermissionCallback parent;
    public final BottomSheetDialog dialog;
    public GalleryChoiceClickListener(AddAnnouncementsPermissionCallback parent, BottomSheetDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        AddAnnouncementsActivity.startGallery(parent.activity);
        dialog.dismiss();
    }
}

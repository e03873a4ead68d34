/*
 * Handles the permission result for adding an announcement. A denial shows a "No permission"
 * toast, and a grant opens a bottom sheet offering camera and gallery. Each option's click
 * listener receives this callback and the sheet, so it can reach the activity through the public
 * field and dismiss the sheet after acting.
 */
package app.listeners;

import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.AddAnnouncementsActivity;

import app.cart.ui.ExitDialogHelper;
import common.util.AppUtils;

public class AddAnnouncementsPermissionCallback implements ExitDialogHelper.PermissionCallback {
    public final AddAnnouncementsActivity activity;
    public AddAnnouncementsPermissionCallback(AddAnnouncementsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onPermissionDenied() {
        AppUtils.showToast(activity.getApplicationContext(), "No permission");
    }

    @Override
    public void onPermissionGranted() {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(activity.getLayoutInflater().inflate(R.layout.dialog_choice_share, null));
        // findViewById returns null when the inflated layout lacks the id, so dialog_choice_share
        // must contain both linear_camera and linear_gallery, or setting the listeners below
        // throws.
        LinearLayout cameraLayout = dialog.findViewById(R.id.linear_camera);
        LinearLayout galleryLayout = dialog.findViewById(R.id.linear_gallery);
        cameraLayout.setOnClickListener(new AddAnnouncementDismissListener(AddAnnouncementsPermissionCallback.this, dialog));
        galleryLayout.setOnClickListener(new GalleryChoiceClickListener(AddAnnouncementsPermissionCallback.this, dialog));
        dialog.show();
    }
}

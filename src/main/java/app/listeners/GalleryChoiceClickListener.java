package app.listeners;

import android.view.View;

import com.zaldavo.excellimpex.activity.AddAnnouncementsActivity;

/**
 * Gallery option of the photo-source dialog. It opens the gallery for the parent's activity, then
 * closes the dialog it sits in.
 */
public class GalleryChoiceClickListener implements View.OnClickListener {
    public final AddAnnouncementsPermissionCallback parent;
    public final c.g.a.b.e.h_2 dialog;
    public GalleryChoiceClickListener(AddAnnouncementsPermissionCallback parent, c.g.a.b.e.h_2 dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        AddAnnouncementsActivity.startGallery(parent.activity);
        dialog.dismiss();
    }
}

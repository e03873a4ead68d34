/*
 * Implements the announcements adapter's item-click interface and holds the announcements activity
 * for it, overriding no methods here.
 */
package app.listeners;

import com.zaldavo.excellimpex.activity.AnnouncementsActivity;
import com.zaldavo.excellimpex.adapter.AnnouncementsAdapter;

public class AnnouncementsItemListener implements AnnouncementsAdapter.OnItemClickListener {
    public final AnnouncementsActivity activity;

    public AnnouncementsItemListener(AnnouncementsActivity activity) {
        this.activity = activity;
    }
}

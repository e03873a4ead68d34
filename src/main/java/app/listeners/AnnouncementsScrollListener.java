/*
 * Drives endless scrolling of the announcements list by wrapping the layout manager in
 * EndlessScrollListener and answering its queries from the activity's static flags.
 */
package app.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaldavo.excellimpex.activity.AnnouncementsActivity;

import app.cart.ui.EndlessScrollListener;

public class AnnouncementsScrollListener extends EndlessScrollListener {
    public final AnnouncementsActivity activity;
    public AnnouncementsScrollListener(AnnouncementsActivity activity, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.activity = activity;
    }
    @Override
    public boolean isLoading() {
        return AnnouncementsActivity.hasMorePages(activity);
    }

    @Override
    public boolean isLastPage() {
        return AnnouncementsActivity.isLoading(activity);
    }

    @Override
    public void loadNextPage() {
        // Marks loading before the page counter moves and the request goes out, then requests the
        // incremented page. From page 2 the counter becomes 3, and loadPageFor asks for page 3.
        AnnouncementsActivity.setLoading(activity, true);
        AnnouncementsActivity.setCurrentPage(activity, AnnouncementsActivity.getCurrentPage(activity) + 1);
        AnnouncementsActivity.loadPageFor(activity, AnnouncementsActivity.getCurrentPage(activity));
    }
}

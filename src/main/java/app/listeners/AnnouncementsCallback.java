/*
 * Handles the result of one paged announcements request, writing into the announcements activity's
 * adapter and list. A failure marks the adapter as errored and refreshes its last row, keeping the
 * resolved error message when there is one. A success removes the loading row, clears the loading
 * flag, appends the page's items and then either adds a new loading row or, when the requested
 * page equals the page count, sets the has-more-pages flag. The requested page is fixed per
 * callback, so each request needs its own instance.
 */
package app.listeners;

import common.util.AppUtils;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.AnnouncementsActivity;
import com.zaldavo.excellimpex.adapter.AnnouncementsAdapter;
import com.zaldavo.excellimpex.model.announcement.AnnouncementsResponceModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnnouncementsCallback implements Callback<AnnouncementsResponceModel> {
    public final AnnouncementsActivity activity;
    public final int requestedPage;

    public AnnouncementsCallback(AnnouncementsActivity activity, int requestedPage) {
        this.activity = activity;
        this.requestedPage = requestedPage;
    }

    @Override
    public void onFailure(Call<AnnouncementsResponceModel> call, Throwable t) {
        AnnouncementsAdapter adapter = activity.adapter;
        String message = AnnouncementsActivity.resolveErrorMessage(activity, t);
        // Show the retry footer on the last row
        adapter.hasError = true;
        adapter.notifyItemChanged(adapter.items.size() - 1);
        if (message != null) {
            adapter.errorMessage = message;
        }
    }

    @Override
    public void onResponse(Call<AnnouncementsResponceModel> call, Response<AnnouncementsResponceModel> response) {
        try {
            if (response.isSuccessful()) {
                AnnouncementsResponceModel body = response.body();
                activity.adapter.removeLoadingItem();
                AnnouncementsActivity.setLoading(activity, false);
                activity.announcements.addAll(body.getData());
                activity.adapter.notifyDataSetChanged();
                // For example, with a page count of 3, pages 1 and 2 add a loading row for the
                // next fetch, and page 3 sets the flag instead.
                if (requestedPage != AnnouncementsActivity.getPageCount(activity)) {
                    activity.adapter.addLoadingItem();
                } else {
                    AnnouncementsActivity.setHasMorePages(activity, true);
                }
            } else {
                AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.technical_error));
            }
        } catch (Exception e) {
            // A missing body throws at getData above and lands here, so the toast shows the HTTP
            // status message.
            e.printStackTrace();
            AppUtils.showToast(activity.getApplicationContext(), response.message());
        }
    }
}

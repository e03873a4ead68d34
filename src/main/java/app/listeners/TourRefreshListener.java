/*
 * Pull-to-refresh handler for the tour screen. It resets paging, loading and search state, clears
 * the search box and the list, and reloads from the default page when a network is available. The
 * refresh spinner is stopped at once rather than after the load finishes.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldavo.excellimpex.activity.TourActivity;

import app.cart.ui.NetworkUtils;

public class TourRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TourActivity activity;

    public TourRefreshListener(TourActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        TourActivity.setPageNo(activity, activity.defaultPage);
        TourActivity.setSearchText(activity, "");
        TourActivity.setLoading(activity, false);
        TourActivity.setLastPage(activity, false);
        activity.edt_search.setText("");
        activity.swap_refreash.setRefreshing(false);
        if (TourActivity.getTourList(activity).size() > 0) {
            TourActivity.getTourList(activity).clear();
            TourActivity.getAdapter(activity).notifyDataSetChanged();
        }
        if (NetworkUtils.isNetworkAvailable(activity.getApplicationContext())) {
            activity.loadTours(TourActivity.getPageNo(activity));
        }
    }
}

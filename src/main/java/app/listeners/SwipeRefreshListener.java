/*
 * Restarts the search list from the first page on pull to refresh, dropping the loaded products
 * and the search text.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldavo.excellimpex.activity.SearchActivity;

public class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SearchActivity activity;

    public SwipeRefreshListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.products.clear();
        SearchActivity.setCurrentPage(activity, 1);
        activity.searchQuery = "";
        activity.swipeRefresh.setRefreshing(false);
        // Both paging flags are cleared so the scroll listener can load more pages after the
        // reload. The category id is kept.
        SearchActivity.setLoading(activity, false);
        SearchActivity.setLastPage(activity, false);
        activity.loadFirstPage(activity.categoryId, SearchActivity.getCurrentPage(activity), activity.searchQuery);
    }
}

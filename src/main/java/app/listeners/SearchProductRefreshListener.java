/*
 * Resets the product search screen on a pull-to-refresh and loads products again from the start.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldavo.excellimpex.activity.SearchProductActivity;

public class SearchProductRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SearchProductActivity activity;

    public SearchProductRefreshListener(SearchProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // All state is reset before loadProducts runs: the list is emptied, the page goes back to
        // 1, the search text is emptied and both the searching and loading-more flags are cleared.
        // The reload thus starts from page 1 with an empty list.
        SearchProductActivity.getProducts(activity).clear();
        SearchProductActivity.setPageNo(activity, 1);
        SearchProductActivity.setSearchText(activity, "");
        SearchProductActivity.setSearching(activity, false);
        SearchProductActivity.setLoadingMore(activity, false);
        activity.swap_refreash.setRefreshing(false);
        activity.loadProducts();
    }
}

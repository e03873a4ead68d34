/*
 * Drives endless scrolling of the product search list by wrapping the layout manager in
 * EndlessScrollListener and answering its queries from the activity's loadingMore and searching
 * flags.
 */
package app.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaldavo.excellimpex.activity.SearchProductActivity;

import app.cart.ui.EndlessScrollListener;

public class SearchProductScrollListener extends EndlessScrollListener {
    public final SearchProductActivity activity;
    public SearchProductScrollListener(SearchProductActivity activity, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.activity = activity;
    }
    @Override
    public boolean isLoading() {
        return SearchProductActivity.getLoadingMore(activity);
    }

    @Override
    public boolean isLastPage() {
        return SearchProductActivity.getSearching(activity);
    }

    @Override
    public void loadNextPage() {
        // Sets the searching flag, then moves the page number up by one, for example from 1 to 2.
        // This method itself makes no request.
        SearchProductActivity.setSearching(activity, true);
        SearchProductActivity.setPageNo(activity, SearchProductActivity.getPageNo(activity) + 1);
    }
}

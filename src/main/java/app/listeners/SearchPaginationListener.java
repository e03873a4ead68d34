/*
 * Connects endless scrolling of the search results to the search activity's paging state. The
 * loading and last-page answers come from the activity, and loadNextPage moves the activity on by
 * one page.
 */
package app.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaldavo.excellimpex.activity.SearchActivity;

import app.cart.ui.EndlessScrollListener;

public class SearchPaginationListener extends EndlessScrollListener {
    public final SearchActivity activity;

    public SearchPaginationListener(SearchActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public boolean isLoading() {
        return SearchActivity.isLoading(activity);
    }

    @Override
    public boolean isLastPage() {
        return SearchActivity.isLastPage(activity);
    }

    @Override
    public void loadNextPage() {
        // The loading flag is set first so later scroll events see a load in progress. The page
        // number is advanced before the request, which is why a retry reloads the current page.
        SearchActivity.setLoading(activity, true);
        SearchActivity.setCurrentPage(activity, SearchActivity.getCurrentPage(activity) + 1);
        activity.loadPage(SearchActivity.getCurrentPage(activity));
    }
}

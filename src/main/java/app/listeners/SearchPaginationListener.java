package app.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaldavo.excellimpex.activity.SearchActivity;

import app.cart.ui.EndlessScrollListener;

/**
 * Drives scroll-based paging of search results through the activity's paging state.
 */
public class SearchPaginationListener extends EndlessScrollListener {
    public final SearchActivity activity;

    public SearchPaginationListener(SearchActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public boolean isLoading() {
        return activity.isLastPage();
    }

    @Override
    public boolean isLastPage() {
        return activity.isLoading();
    }

    @Override
    public void loadNextPage() {
        activity.setLoading(true);
        // The page number advances before the call, so loadPage gets the new number, e.g. 1
        // becomes 2.
        activity.setCurrentPage(activity.getCurrentPage() + 1);
        activity.loadPage(activity.getCurrentPage());
    }
}

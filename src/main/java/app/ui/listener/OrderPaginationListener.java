/*
 * Connects EndlessScrollListener to OrderFragment's paging state: the loading and last-page checks
 * read the fragment's flags, and loading a page marks loading, advances the current page and
 * fetches it.
 */
package app.ui.listener;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.cart.ui.EndlessScrollListener;

import com.zaldavo.excellimpex.fragment.OrderFragment;

public class OrderPaginationListener extends EndlessScrollListener {

    private final OrderFragment fragment;

    public OrderPaginationListener(OrderFragment fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public boolean isLoading() {
        return OrderFragment.isLoading(fragment);
    }

    @Override
    public boolean isLastPage() {
        return OrderFragment.isLastPage(fragment);
    }

    @Override
    public void loadNextPage() {
        // Set before the fetch; OrderNextPageCallback clears it once a page arrives. From current
        // page 1 the fragment moves to and fetches page 2.
        OrderFragment.setLoading(fragment, true);
        OrderFragment.setCurrentPage(fragment, OrderFragment.getCurrentPage(fragment) + 1);
        OrderFragment.fetchPageSilently(fragment, OrderFragment.getCurrentPage(fragment));

    }
}

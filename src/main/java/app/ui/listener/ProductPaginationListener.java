/*
 * Ties EndlessScrollListener to ProductListFragment's paging state: the loading and last-page
 * checks read the fragment's flags, and loading a page marks loading, advances the current page
 * and requests that page.
 */
package app.ui.listener;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.cart.ui.EndlessScrollListener;

import com.zaldavo.excellimpex.fragment.ProductListFragment;

public class ProductPaginationListener extends EndlessScrollListener {

    private final ProductListFragment fragment;

    public ProductPaginationListener(ProductListFragment fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public boolean isLoading() {
        return ProductListFragment.isLoading(fragment);
    }

    @Override
    public boolean isLastPage() {
        return ProductListFragment.isLastPage(fragment);
    }

    @Override
    public void loadNextPage() {
        // Set before the request; ProductNextPageCallback clears it on success. From current page
        // 2, page 3 is requested.
        ProductListFragment.setLoading(fragment,true);
        ProductListFragment.setCurrentPage(fragment, ProductListFragment.getCurrentPage(fragment) + 1);
        ProductListFragment.loadNextPage(fragment, ProductListFragment.getCurrentPage(fragment));
    }
}

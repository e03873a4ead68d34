/*
 * Appends a later page of products once ProductPaginationListener or a retry requests it. On
 * success it removes the load-more row, clears the loading flag, appends the rows and either shows
 * load-more again or marks the last page. On a network failure the adapter's load-more row is
 * switched to an error state with the fragment's message.
 */
package app.ui.listener;

import common.util.AppUtils;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.fragment.ProductListFragment;
import com.zaldavo.excellimpex.model.Productmodel.ProductListResponceModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for loading the next page of products.
 */
public class ProductNextPageCallback implements Callback<ProductListResponceModel> {

    private final ProductListFragment fragment;
    private final int page;

    public ProductNextPageCallback(ProductListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onResponse(Call<ProductListResponceModel> call, Response<ProductListResponceModel> response) {
        try {
            if (response.isSuccessful()) {
                ProductListResponceModel productListResponceModel = response.body();
                fragment.adapter.hideLoadMore();
                ProductListFragment.setLoading(fragment,false);
                fragment.products.addAll(productListResponceModel.getData());
                fragment.adapter.notifyDataSetChanged();
                // Page 2 of 3 keeps load-more on; page 3 of 3 ends paging.
                if (page != ProductListFragment.getPageCount(fragment)) {
                    fragment.adapter.showLoadMore = true;
                } else {
                    ProductListFragment.setLastPage(fragment, true);
                }
            } else {
                AppUtils.showToast(fragment.getContext(), fragment.getString(R.string.technical_error));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showToast(fragment.getContext(), response.message());
        }
    }

    @Override
    public void onFailure(Call<ProductListResponceModel> call, Throwable t) {

        // The loading flag is left set here, so isLoading keeps returning true until a retry
        // brings the page in.
        fragment.adapter.setLoadMoreState(true, ProductListFragment.getErrorMessage(fragment, t));

    }
}

/*
 * Handles the reply for a further page of product search results. A successful page is appended to
 * the activity's products and the adapter is refreshed. Then either the load-more footer is
 * re-enabled or the last page is recorded. A network failure puts the adapter's load-more row into
 * its error state with a message built from the throwable.
 */
package app.listeners;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.SearchActivity;
import com.zaldavo.excellimpex.model.Productmodel.ProductListResponceModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import common.util.AppUtils;

public class SearchPageCallback implements Callback<ProductListResponceModel> {
    public final SearchActivity activity;
    public final int page;
    public SearchPageCallback(SearchActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }
    @Override
    public void onResponse(Call<ProductListResponceModel> call, Response<ProductListResponceModel> response) {
        ProductListResponceModel productListResponceModel;
        try {
            if (response.isSuccessful()) {
                productListResponceModel = response.body();
                // The load-more footer is hidden and the loading flag cleared before the new items
                // are appended, so the footer's state is set again by the check below.
                activity.adapter.hideLoadMore();
                SearchActivity.setLoading(activity, false);
                activity.products.addAll(productListResponceModel.getData());
                activity.adapter.notifyDataSetChanged();
                // Only an exact match with the total ends paging. Page 3 of 5 re-enables
                // load-more, and page 5 of 5 sets the last-page flag.
                if (page != SearchActivity.getTotalPages(activity)) {
                    activity.adapter.showLoadMore = true;
                } else {
                    SearchActivity.setLastPage(activity, true);
                }
            } else {
                AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.technical_error));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showToast(activity.getApplicationContext(), response.message());
        }
    }

    @Override
    public void onFailure(Call<ProductListResponceModel> call, Throwable t) {
        activity.adapter.setLoadMoreState(true, SearchActivity.getErrorMessage(activity, t));
    }
}

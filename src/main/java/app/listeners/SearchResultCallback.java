package app.listeners;

import android.util.Log;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.SearchActivity;
import com.zaldavo.excellimpex.model.Productmodel.ProductListResponceModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import common.util.AppUtils;

/**
 * Handles the first page of a product search. It fills the product list, sets up paging and
 * records whether more pages follow. `page` is the page this request asked for.
 */
public class SearchResultCallback implements Callback<ProductListResponceModel> {
    public final SearchActivity activity;
    public final int page;
    public SearchResultCallback(SearchActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }
    @Override
    public void onResponse(Call<ProductListResponceModel> call, Response<ProductListResponceModel> response) {
        SearchActivity.getProgress(activity).dismiss();
        ProductListResponceModel productListResponceModel;
        try {
            if (response.isSuccessful()) {
                productListResponceModel = response.body();
                if (SearchActivity.getProgress(activity) != null && SearchActivity.getProgress(activity).isShowing()) {
                    SearchActivity.getProgress(activity).dismiss();
                }
                try {
                    if (response.isSuccessful()) {
                        // The total page count is stored before the list is built, because the
                        // last-page check below compares against it.
                        SearchActivity.setTotalPages(activity, productListResponceModel.getTotal_page());
                        activity.products = (ArrayList) productListResponceModel.getData();
                        // The cash discount comes from the first entry of the cash-discount list.
                        // An empty list is no discount, and the rows then show no offer.
                        SearchActivity.setupPagination(activity, productListResponceModel.getCashDiscount().isEmpty() ? "" : productListResponceModel.getCashDiscount().get(0).getCashDiscountPercentage());
                        Log.d("ProductListModel", "---" + activity.products.size());
                        SearchActivity.animateList(activity, activity.recyclerView);
                        // A page equal to or past the total marks the last page. Otherwise the
                        // adapter's showLoadMore flag is set. For example, page 1 of 3 keeps
                        // paging and page 3 of 3 stops.
                        if (page > SearchActivity.getTotalPages(activity) || page == SearchActivity.getTotalPages(activity)) {
                            SearchActivity.setLastPage(activity, true);
                        } else {
                            activity.adapter.showLoadMore = true;
                        }
                    } else {
                        AppUtils.showToast(activity.getApplicationContext(), productListResponceModel.getMessage());
                    }
                } catch (Exception e) {
                    AppUtils.showToast(activity.getApplicationContext(), productListResponceModel.getMessage());
                }
            } else {
                AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.technical_error));
            }
        } catch (Exception e2) {
            // Exceptions thrown outside the inner try end here, and the HTTP reason phrase is
            // passed to AppUtils.showToast.
            e2.printStackTrace();
            AppUtils.showToast(activity.getApplicationContext(), response.message());
        }
    }

    /**
     * On a network failure only the progress dialog is closed. Nothing is retried.
     */
    @Override
    public void onFailure(Call<ProductListResponceModel> call, Throwable t) {
        if (SearchActivity.getProgress(activity) != null && SearchActivity.getProgress(activity).isShowing()) {
            SearchActivity.getProgress(activity).dismiss();
            Log.d("APiError", String.valueOf(t.getMessage()));
        }
    }
}

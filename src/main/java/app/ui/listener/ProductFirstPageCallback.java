/*
 * Loads the first page of products into ProductListFragment. A successful reply stores the total
 * page count, replaces the product list, builds the RecyclerView with the first cash-discount
 * percentage as the offer text, and then either marks the last page or turns on the adapter's
 * load-more row. Errors inside that handling show the reply's message at the bottom; other
 * failures show a generic toast or only close the progress dialog.
 */
package app.ui.listener;

import common.util.AppUtils;

import android.util.Log;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.fragment.ProductListFragment;
import com.zaldavo.excellimpex.model.Productmodel.ProductListResponceModel;

import app.cart.ui.ToastHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

/**
 * Callback for loading the first page of products.
 */
public class ProductFirstPageCallback implements Callback<ProductListResponceModel> {

    private final ProductListFragment fragment;
    private final int page;

    public ProductFirstPageCallback(ProductListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onResponse(Call<ProductListResponceModel> call, final Response<ProductListResponceModel> response) {
        // Closed before the try so it is dismissed whatever happens while reading the reply.
        fragment.progressDialog.dismiss();
        try {
            if (response.isSuccessful()) {
                ProductListResponceModel productListResponceModel = response.body();
                if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
                    fragment.progressDialog.dismiss();
                }
                try {
                    if (response.isSuccessful()) {
                        // Stored before the comparison below, which reads the count back through
                        // the fragment.
                        ProductListFragment.setPageCount(fragment,response.body().getTotal_page());
                        fragment.products = (ArrayList) productListResponceModel.getData();
                        // The discount is the first cash-discount entry's; an empty list is no
                        // discount, and the rows then show no offer.
                        ProductListFragment.setupRecyclerView(fragment,productListResponceModel.getCashDiscount().isEmpty() ? "" : productListResponceModel.getCashDiscount().get(0).getCashDiscountPercentage());
                        Log.d("ProductListModel", "---" + fragment.products.size());
                        // Same as page >= total: page 1 of 4 enables load-more and leaves paging
                        // open for page 2, while page 1 of 1 marks the list finished.
                        if (page > ProductListFragment.getPageCount(fragment) || page == ProductListFragment.getPageCount(fragment)) {
                            ProductListFragment.setLastPage(fragment,true);
                        } else {
                            fragment.adapter.showLoadMore = true;
                        }
                    } else {
                        ToastHelper.showErrorToastAtBottom(fragment.getContext(), productListResponceModel.getMessage(), true);

                    }
                } catch (Exception ex) {
                    ToastHelper.showErrorToastAtBottom(fragment.getContext(), productListResponceModel.getMessage(), true);

                }
            } else {
                AppUtils.showToast(fragment.getContext(), fragment.getString(R.string.technical_error));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Uses the raw HTTP status message of the reply as the toast text.
            AppUtils.showToast(fragment.getContext(), response.raw().message());
        }
    }

    @Override
    public void onFailure(Call<ProductListResponceModel> call, Throwable t) {
        // Only a still-showing dialog is dismissed and the failure message logged; no toast is
        // shown.
        if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
            Log.d("APiError", String.valueOf(t.getMessage()));
        }
    }
}

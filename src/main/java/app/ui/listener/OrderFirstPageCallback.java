/*
 * Loads the first page of orders into OrderFragment and prepares its paging state. On success it
 * records the server's total page count, replaces the fragment's order list, rebuilds and animates
 * the RecyclerView, then either marks the list as finished or asks the adapter for a load-more
 * row. The page this request was made for is fixed at construction and compared with that total. A
 * network failure only closes the progress dialog and logs the message.
 */
package app.ui.listener;

import common.util.AppUtils;

import android.util.Log;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.fragment.OrderFragment;
import com.zaldavo.excellimpex.model.order.OrderResponceModel;

import app.cart.ui.ToastHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

/**
 * Callback for loading the first page of orders.
 */
public class OrderFirstPageCallback implements Callback<OrderResponceModel> {

    private final OrderFragment fragment;
    private final int page;

    public OrderFirstPageCallback(OrderFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onResponse(Call<OrderResponceModel> call, final Response<OrderResponceModel> response) {
        fragment.progressDialog.dismiss();
        try {
            OrderResponceModel orderResponceModel = response.body();
            if (response.isSuccessful()) {
                if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
                    fragment. progressDialog.dismiss();
                }
                try {
                    if (response.isSuccessful()) {
                        // The page count must be stored before the comparison below, which reads
                        // it back through the fragment.
                        OrderFragment.setPageCount(fragment,response.body().getTotalPage());
                        fragment.orders = (ArrayList) orderResponceModel.getData();
                        OrderFragment.setupRecyclerView(fragment);
                        Log.d("ProductListModel", "---" + fragment.orders.size());
                        OrderFragment.playLayoutAnimation(fragment,fragment.recyclerview_order);

                        // Equivalent to page >= total: with page 1 and 3 pages the adapter gets a
                        // load-more row, while with page 1 and 1 page, or a total of 0, the list
                        // is marked as on its last page.
                        if (page > OrderFragment.getPageCount(fragment) || page == OrderFragment.getPageCount(fragment)) {
                            OrderFragment.setLastPage(fragment,true);
                        } else {
                            fragment.adapter.addNewOrder();
                        }
                    } else {
                        ToastHelper.showErrorToastAtBottom(fragment.getContext(), orderResponceModel.getMessage(), true);

                    }
                } catch (Exception ex) {
                    ToastHelper.showErrorToastAtBottom(fragment.getContext(), orderResponceModel.getMessage(), true);

                }
            } else {
                // Non-2xx replies show the generic technical_error string rather than a server
                // message.
                AppUtils.showToast(fragment.getContext(), fragment.getString(R.string.technical_error));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showToast(fragment.getContext(), response.raw().message());
        }
    }

    @Override
    public void onFailure(Call<OrderResponceModel> call, Throwable t) {
        if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
            Log.d("APiError", String.valueOf(t.getMessage()));
        }
    }
}

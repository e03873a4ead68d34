/*
 * Appends a further page of orders to OrderFragment's list once the scroll listener requests it.
 * On success it drops the trailing load-more row, clears the loading flag, appends the page and
 * then adds another load-more row or marks the last page. On a network failure the footer row
 * instead shows an error message.
 */
package app.ui.listener;

import common.util.AppUtils;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.adapter.OrderAdapter;
import com.zaldavo.excellimpex.fragment.OrderFragment;
import com.zaldavo.excellimpex.model.order.OrderResponceModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for loading the next page of orders.
 */
public class OrderNextPageCallback implements Callback<OrderResponceModel> {

    private final OrderFragment fragment;
    private final int page;

    public OrderNextPageCallback(OrderFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onResponse(Call<OrderResponceModel> call, Response<OrderResponceModel> response) {
        try {
            if (response.isSuccessful()) {
                OrderResponceModel orderResponceModel = response.body();
                // The load-more placeholder at the end is dropped before the next page is appended.
                if (fragment.adapter.showLoadMore && !fragment.orders.isEmpty()) {
                    fragment.orders.remove(fragment.orders.size() - 1);
                }
                fragment.adapter.showLoadMore = false;
                // Cleared before appending so OrderPaginationListener may request the following
                // page once this one is shown.
                OrderFragment.setLoading(fragment,false);
                fragment.orders.addAll(orderResponceModel.getData());
                fragment.adapter.notifyDataSetChanged();
                // Only exact equality ends paging here: page 3 of 3 sets the last-page flag, while
                // page 2 of 3 adds a new load-more row.
                if (page != OrderFragment.getPageCount(fragment)) {
                    fragment.adapter.addNewOrder();
                } else {
                    OrderFragment.setLastPage(fragment,true);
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
    public void onFailure(Call<OrderResponceModel> call, Throwable t) {
        OrderAdapter adapter = fragment.adapter;
        String errorMessage = OrderFragment.getErrorMessage(fragment, t);
        // Switch the footer row into its retry state
        adapter.loadMoreError = true;
        adapter.notifyItemChanged(adapter.orders.size() - 1);
        // A null message keeps whatever error text the adapter already held.
        if (errorMessage != null) {
            adapter.errorMessage = errorMessage;
        }
    }
}

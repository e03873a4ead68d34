/*
 * Handles a reply that carries only a message for OrderFragment. On success it shows that message
 * and reloads the order list from its first page; otherwise it shows an error toast.
 */
package app.ui.listener;

import common.util.AppUtils;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.fragment.OrderFragment;
import com.zaldavo.excellimpex.model.CommanModel2;

import app.cart.ui.ToastHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderRefreshCallback implements Callback<CommanModel2> {
    private final OrderFragment fragment;

    public OrderRefreshCallback(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<CommanModel2> call, Response<CommanModel2> response) {
        fragment.progressDialog.dismiss();
        try {
            if (response.isSuccessful()) {
                AppUtils.showToast(fragment.getContext(), response.body().getMessage());
                // The old rows are cleared and the adapter told before refetching, so stale orders
                // are not shown next to the new first page.
                fragment.orders.clear();
                fragment.adapter.notifyDataSetChanged();
                // Paging flags are reset and the current page set to firstPage before fetchPage,
                // so the scroll listener can request more pages again after the reload.
                OrderFragment.setLoading(fragment,false);
                OrderFragment.setLastPage(fragment,false);
                OrderFragment.setCurrentPage(fragment,fragment.firstPage);
                fragment.fetchPage(OrderFragment.getCurrentPage(fragment));
            } else {
                ToastHelper.showErrorToastAtTopFromContext(fragment.getActivity(), response.body().getMessage(), true);

            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.showErrorToastAtTop(fragment.getActivity(), fragment.getResources().getString(R.string.technical_error), true);

        }
    }

    @Override
    public void onFailure(Call<CommanModel2> call, Throwable t) {
        try {
            fragment.progressDialog.dismiss();
            ToastHelper.showErrorToastAtTop(fragment.getActivity(), fragment.getString(R.string.error), true);


        } catch (Exception ex) {
            ex.printStackTrace();
            fragment.progressDialog.dismiss();
        }
    }
}

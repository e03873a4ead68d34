/*
 * Handles the reply to clearing an order's product lines. The dialog is dismissed before anything
 * else. On success the server message is shown, the order details and product lists are emptied,
 * the adapter is notified, and products are fetched again when the network is available. Failed
 * replies and exceptions show error toasts.
 */
package app.listeners;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.OrderDetailsProductActivity;
import com.zaldavo.excellimpex.model.CommanModel2;

import app.cart.ui.NetworkUtils;
import app.cart.ui.ToastHelper;
import common.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailsClearCallback implements Callback<CommanModel2> {

    public final OrderDetailsProductActivity activity;

    public OrderDetailsClearCallback(OrderDetailsProductActivity orderDetailsProductActivity) {
        this.activity = orderDetailsProductActivity;
    }

    @Override
    public void onResponse(Call<CommanModel2> call, Response<CommanModel2> response) {
        CommanModel2 body;
        OrderDetailsProductActivity.getSession(this.activity).dismiss();
        try {
            if (response.isSuccessful()) {
                body = response.body();
                AppUtils.showToast(this.activity.getApplicationContext(), body.getMessage());
                // Both lists are cleared before the adapter is notified, so the screen shows empty
                // until the new fetch fills it.
                OrderDetailsProductActivity.getOrderDetails(this.activity).clear();
                OrderDetailsProductActivity.getProducts(this.activity).clear();
                this.activity.productAdapter.notifyDataSetChanged();
                // Without a network the screen keeps the emptied lists; both paths return, so the
                // error toast below is not reached.
                if (NetworkUtils.isNetworkAvailable(this.activity)) {
                    this.activity.fetchProducts();
                    return;
                }
                return;
            }
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(this.activity.getApplicationContext(), response.body().getMessage(), true);
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.technical_error), true);
        }
    }

    @Override
    public void onFailure(Call<CommanModel2> call, Throwable t) {
        try {
            // The catch dismisses again in case the toast call throws.
            OrderDetailsProductActivity.getSession(this.activity).dismiss();
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(this.activity.getApplicationContext(), this.activity.getString(R.string.error), true);
        } catch (Exception e) {
            e.printStackTrace();
            OrderDetailsProductActivity.getSession(this.activity).dismiss();
        }
    }
}

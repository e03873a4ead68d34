/*
 * Handles the reply to a request from OrderDetailsProductActivity that closes the screen when it
 * succeeds. The dialog is dismissed first. A successful reply shows the server message and
 * finishes the activity, other replies show the server's error message, and exceptions show the
 * technical-error text. onFailure shows a generic error toast.
 */
package app.listeners;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.OrderDetailsProductActivity;
import com.zaldavo.excellimpex.model.CommanModel2;

import app.cart.ui.ToastHelper;
import common.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailsFinishCallback implements Callback<CommanModel2> {

    public final OrderDetailsProductActivity activity;

    public OrderDetailsFinishCallback(OrderDetailsProductActivity orderDetailsProductActivity) {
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
                // finish runs only on success, so after an error the user stays on the order
                // screen.
                this.activity.finish();
                return;
            }
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(this.activity.getApplicationContext(), response.body().getMessage(), true);
        } catch (Exception e) {
            e.printStackTrace();
            // Reached when, for example, the reply body is missing.
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.technical_error), true);
        }
    }

    @Override
    public void onFailure(Call<CommanModel2> call, Throwable t) {
        try {
            // Dismiss is repeated in the catch in case the toast call throws.
            OrderDetailsProductActivity.getSession(this.activity).dismiss();
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(this.activity.getApplicationContext(), this.activity.getString(R.string.error), true);
        } catch (Exception e) {
            e.printStackTrace();
            OrderDetailsProductActivity.getSession(this.activity).dismiss();
        }
    }
}

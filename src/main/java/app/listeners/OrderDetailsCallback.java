/*
 * Loads the product lines of one order into OrderDetailsProductActivity. A successful HTTP reply
 * with code 200 stores the data and binds it to the screen, and any other code shows the server
 * message. A failed HTTP status shows the technical-error toast and an exception shows the raw
 * HTTP message. onFailure only logs the error and closes the dialog.
 */
package app.listeners;

import android.util.Log;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.OrderDetailsProductActivity;
import com.zaldavo.excellimpex.model.order.OrderDetailsResponceModel;

import java.util.ArrayList;

import common.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailsCallback implements Callback<OrderDetailsResponceModel> {

    public final OrderDetailsProductActivity activity;

    public OrderDetailsCallback(OrderDetailsProductActivity orderDetailsProductActivity) {
        this.activity = orderDetailsProductActivity;
    }

    @Override
    public void onResponse(Call<OrderDetailsResponceModel> call, Response<OrderDetailsResponceModel> response) {
        OrderDetailsResponceModel body;
        try {
            body = response.body();
            if (response.isSuccessful()) {
                // The progress dialog is dismissed here after a successful HTTP reply, and below
                // after any other.
                if (OrderDetailsProductActivity.getSession(this.activity) != null && OrderDetailsProductActivity.getSession(this.activity).isShowing()) {
                    OrderDetailsProductActivity.getSession(this.activity).dismiss();
                }
                try {
                    // setOrderDetails runs before bindOrderDetails, so the bind step works on the
                    // new list.
                    if (response.body().getCode().intValue() == 200) {
                        OrderDetailsProductActivity.setOrderDetails(this.activity, (ArrayList) body.getData());
                        OrderDetailsProductActivity.bindOrderDetails(this.activity);
                        return;
                    }
                    AppUtils.showToast(this.activity.getApplicationContext(), body.getMessage());
                } catch (Exception e) {
                    // If reading the code throws, for example on a null code, the server's message
                    // is shown instead.
                    AppUtils.showToast(this.activity.getApplicationContext(), body.getMessage());
                }
            } else {
                // Unlike the success branch, this dismiss has no null or showing check.
                OrderDetailsProductActivity.getSession(this.activity).dismiss();
                AppUtils.showToast(this.activity.getApplicationContext(), this.activity.getString(R.string.technical_error));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            Log.d("Error", e2.getMessage());
            AppUtils.showToast(this.activity.getApplicationContext(), response.message());
        }
    }

    @Override
    public void onFailure(Call<OrderDetailsResponceModel> call, Throwable t) {
        // String.valueOf turns a null message into "null" for the log.
        Log.d("Error", String.valueOf(t.getMessage()));
        if (OrderDetailsProductActivity.getSession(this.activity) != null && OrderDetailsProductActivity.getSession(this.activity).isShowing()) {
            OrderDetailsProductActivity.getSession(this.activity).dismiss();
        }
    }
}

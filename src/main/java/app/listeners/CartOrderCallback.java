/*
 * Handles the server reply to placing a cart order. The progress dialog is dismissed first. A
 * successful reply shows the server message, returns to MainActivity with the activities above it
 * cleared, sets the stored cart count to 0, clears the cart cache and closes the cart screen.
 * Other replies and any exception show error toasts instead.
 */
package app.listeners;

import android.content.Intent;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.CartActivity;
import com.zaldavo.excellimpex.activity.MainActivity;
import com.zaldavo.excellimpex.model.CommanModel;

import app.cart.ui.ToastHelper;
import common.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartOrderCallback implements Callback<CommanModel> {

    public final CartActivity activity;

    public CartOrderCallback(CartActivity cartActivity) {
        this.activity = cartActivity;
    }

    @Override
    public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
        CartActivity.getProgressDialog(this.activity).dismiss();
        try {
            if (response.isSuccessful()) {
                ToastHelper.INSTANCE.showSuccessToastAtTop(this.activity.getApplicationContext(), response.body().getMESSAGE(), true);
                Intent intent = new Intent(this.activity, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing MainActivity in
                // the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.activity.startActivity(intent);
                // The count is zeroed and the cache cleared before finish, so the next screen that
                // reads them sees an empty cart.
                AppUtils.saveInt(this.activity.getApplicationContext(), "cart_count", 0);
                CartActivity.clearCache(this.activity.getApplicationContext());
                this.activity.finish();
            } else {
                ToastHelper.INSTANCE.showErrorToastAtTopFromContext(this.activity.getApplicationContext(), response.body().getMESSAGE(), true);
            }
        } catch (Exception e) {
            // Any exception in the branches above, such as one from a missing reply body, ends in
            // the generic technical-error toast.
            e.printStackTrace();
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.technical_error), true);
        }
    }

    @Override
    public void onFailure(Call<CommanModel> call, Throwable t) {
        try {
            // Dismiss sits inside the try and the catch repeats it, in case the toast call throws.
            CartActivity.getProgressDialog(this.activity).dismiss();
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(this.activity.getApplicationContext(), this.activity.getString(R.string.error), true);
        } catch (Exception e) {
            e.printStackTrace();
            CartActivity.getProgressDialog(this.activity).dismiss();
        }
    }
}

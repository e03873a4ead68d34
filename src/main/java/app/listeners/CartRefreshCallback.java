package app.listeners;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.CartActivity;
import com.zaldavo.excellimpex.model.CommanModel;

import app.cart.ui.ToastHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the common message reply of a cart change. It dismisses the progress dialog, then on
 * success shows the server message as a top success toast and reloads the cart; otherwise it shows
 * an error toast.
 */
public class CartRefreshCallback implements Callback<CommanModel> {
    private final CartActivity activity;

    public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
        // The dialog is dismissed before the body is read, so it closes even when the reply can't
        // be used.
        CartActivity.getProgressDialog(activity).dismiss();
        try {
            if (response.isSuccessful()) {
                ToastHelper.INSTANCE.showSuccessToastAtTop(activity.getApplicationContext(), (response.body()).getMESSAGE(), true);
                // The cart reloads only on a successful status; the error paths leave the shown
                // list as it is.
                activity.refreshCart();
                return;
            }
            // Retrofit leaves the body null for an error status, so this line can throw; the catch
            // then shows the technical-error string instead.
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(), (response.body()).getMESSAGE(), true);
        } catch (Exception exception) {
            exception.printStackTrace();
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(), activity.getResources().getString(R.string.technical_error), true);
        }
    }

    public void onFailure(Call<CommanModel> call, Throwable t) {
        try {
            CartActivity.getProgressDialog(activity).dismiss();
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(), activity.getString(R.string.error), true);
        } catch (Exception e) {
            e.printStackTrace();
            // The dismiss is repeated here so the dialog still closes when building the toast
            // fails.
            CartActivity.getProgressDialog(activity).dismiss();
        }
    }

    public CartRefreshCallback(CartActivity activity) {
        this.activity = activity;
    }
}

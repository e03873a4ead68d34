/*
 * Handles the common message reply of a cart command and dismisses the progress dialog first. On
 * success in edit mode it calls CartActivity.updateCartItem with the stored user id, user type,
 * typed quantity and unit; outside edit mode it shows the server message. In both cases it then
 * reloads the cart if the network is up. Error statuses, exceptions and network failures show
 * error toasts at the top.
 */
package app.listeners;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.CartActivity;
import com.zaldavo.excellimpex.model.CommanModel;

import common.util.AppUtils;
import app.cart.ui.NetworkUtils;
import app.cart.ui.ToastHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommandCallback implements Callback<CommanModel> {
    private final CartActivity activity;
    private final boolean shouldReload;

    public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
        CartActivity.getProgressDialog(activity).dismiss();
        try {
            if (response.isSuccessful()) {
                // In edit mode no success toast is shown, because updateCartItem runs instead.
                if (shouldReload) {
                    // The quantity is parsed from the shared quantity field. Text such as "" or
                    // "2.5" throws NumberFormatException, which skips the refresh and shows the
                    // technical error.
                    CartActivity.updateCartItem(activity, AppUtils.getPreference(activity.getApplicationContext(), "USER_ID"), CartActivity.getUserType(activity),
                            (Integer.valueOf(CartActivity.getSearchInput(activity).getText().toString()).intValue()), CartActivity.getDesignationType(activity));
                } else {
                    ToastHelper.INSTANCE.showSuccessToastAtTop(activity.getApplicationContext(), (response.body()).getMESSAGE(), true);
                }
                // Both branches return. The cart reloads only when a network connection is
                // available; otherwise the shown list stays unchanged.
                if (NetworkUtils.isNetworkAvailable(activity.getApplicationContext())) {
                    activity.refreshCart();
                    return;
                }
                return;
            }
            // An error status toasts the body's message, but a null body makes this throw, and the
            // catch then shows the technical error.
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(), (response.body()).getMESSAGE(), true);
        } catch (Exception exception) {
            exception.printStackTrace();
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(), activity.getResources().getString(R.string.technical_error), true);
        }
    }

    @Override
    public void onFailure(Call<CommanModel> call, Throwable t) {
        try {
            CartActivity.getProgressDialog(activity).dismiss();
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(), activity.getString(R.string.error), true);
        } catch (Exception e) {
            e.printStackTrace();
            CartActivity.getProgressDialog(activity).dismiss();
        }
    }

    /**
     * isEdit decides whether a success updates the item or only shows a toast.
     */
    public CommandCallback(CartActivity activity, boolean isEdit) {
        this.activity = activity;
        this.shouldReload = isEdit;
    }
}

/*
 * Receives the cart list reply and rebuilds the cart screen from it. A successful reply replaces
 * CartActivity's items, saves their count under "cart_count" and takes the cash-discount percent.
 * It then shows the list, details and totals, or hides the panels when the cart is empty. An error
 * status shows the technical-error string, an exception while binding toasts the body's message,
 * and one outside that toasts the HTTP message. A network failure only dismisses a showing
 * progress dialog and logs.
 */
package app.listeners;

import android.util.Log;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.CartActivity;
import com.zaldavo.excellimpex.model.cart.CartResponceModel;

import common.util.AppUtils;
import app.cart.ui.ToastHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class CartCallback implements Callback<CartResponceModel> {
    private final CartActivity activity;

    public void onResponse(Call<CartResponceModel> call, Response<CartResponceModel> response) {
        CartActivity.getProgressDialog(activity).dismiss();
        try {
            if (response.isSuccessful()) {
                CartResponceModel cartModel = response.body();
                if (CartActivity.getProgressDialog(activity) != null && CartActivity.getProgressDialog(activity).isShowing()) {
                    CartActivity.getProgressDialog(activity).dismiss();
                }
                try {
                    if (response.isSuccessful()) {
                        // The item list is replaced wholesale before the count is saved, so the
                        // stored count matches the new list; for example, three items store 3.
                        CartActivity.setCartItems(activity, (ArrayList) cartModel.getData());
                        AppUtils.saveInt(activity.getApplicationContext(), "cart_count", CartActivity.getCartItems(activity).size());
                        // Parses the first cash-discount entry as a number, decimals included. With
                        // no entry the percent is left as it was (0 at first); a non-numeric string
                        // throws into the inner catch, which toasts the body's message.
                        if (!cartModel.getCashDiscount().isEmpty()) {
                            CartActivity.setGstPercent(activity, Double.parseDouble(cartModel.getCashDiscount().get(0).getCashDiscountPercentage()));
                        }
                        if (!CartActivity.getCartItems(activity).isEmpty()) {
                            // 0 is View.VISIBLE and 8 is View.GONE.
                            activity.recyclerview_cart.setVisibility(0);
                            activity.relative_details.setVisibility(0);
                            // The list and details show whenever there are items, but the main
                            // panel shows only once CartActivity reports the screen as loaded.
                            if (CartActivity.isLoaded(activity)) {
                                activity.relative_main.setVisibility(0);
                            } else {
                                activity.relative_main.setVisibility(8);
                            }
                            activity.txt_total_product.setText("Product Qty :- " + CartActivity.getCartItems(activity).size());
                            CartActivity.setupCartList(activity);
                            CartActivity.updateTotals(activity);
                        } else {
                            // An empty cart hides both panels and rebuilds the list without
                            // calling updateTotals.
                            activity.relative_main.setVisibility(8);
                            activity.relative_details.setVisibility(8);
                            CartActivity.setupCartList(activity);
                        }
                    } else {
                        activity.relative_main.setVisibility(8);
                        ToastHelper.INSTANCE.showErrorToastAtBottom(activity.getApplicationContext(), cartModel.getMessage(), true);
                    }
                } catch (Exception exception) {
                    // Any error while binding the reply shows the body's message at the bottom
                    // rather than the generic technical error.
                    Log.d("Error", exception.getMessage());
                    ToastHelper.INSTANCE.showErrorToastAtBottom(activity.getApplicationContext(), cartModel.getMessage(), true);
                }
            } else {
                // A non-2xx status shows only the generic technical-error string; the body is not
                // read.
                AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.technical_error));
            }
        } catch (Exception exception) {
            // This is reached when the inner handler itself throws, and it falls back to the HTTP
            // status message.
            exception.printStackTrace();
            AppUtils.showToast(activity.getApplicationContext(), response.message());
        }
    }

    public void onFailure(Call<CartResponceModel> call, Throwable th) {
        // Only a dialog that is still showing is dismissed and logged; no toast is shown for a
        // network failure.
        if (CartActivity.getProgressDialog(activity) != null && CartActivity.getProgressDialog(activity).isShowing()) {
            CartActivity.getProgressDialog(activity).dismiss();
            Log.d("APiError", String.valueOf(th.getMessage()));
        }
    }

    public CartCallback(CartActivity cartActivity) {
        this.activity = cartActivity;
    }
}

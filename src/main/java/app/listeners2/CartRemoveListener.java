/*
 * Handles the remove tap on a cart row. The adapter's listener is cast to QuantityDialogHandler to
 * reach its CartActivity. Only if NetworkUtils reports a network does it call
 * CartActivity.fetchCart with the stored USER_ID preference, the row model's id, the row position
 * and false.
 */
package app.listeners2;

import app.cart.ui.NetworkUtils;
import app.listeners.QuantityDialogHandler;

import android.view.View;

import com.zaldavo.excellimpex.activity.CartActivity;
import com.zaldavo.excellimpex.adapter.CartAdapter;
import com.zaldavo.excellimpex.model.cart.CartModel;

import common.util.AppUtils;

public class CartRemoveListener implements View.OnClickListener {

    public final CartAdapter adapter;
    public final CartModel model;
    public final int position;

    public CartRemoveListener(CartAdapter adapter, CartModel model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(adapter.listener != null){
            String id = model.getId();
            QuantityDialogHandler handler = (QuantityDialogHandler) adapter.listener;
            // With no network the tap does nothing and shows no message, so the id read above goes
            // unused.
            if (NetworkUtils.isNetworkAvailable(handler.activity.getApplicationContext())) {
                CartActivity activity = handler.activity;
                CartActivity.fetchCart(activity, AppUtils.getPreference(activity.getApplicationContext(), "USER_ID"), id, position, false);
            }
        }
    }
}

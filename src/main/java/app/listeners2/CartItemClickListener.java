/*
 * Sends a tap on a cart row to the adapter's listener, cast to QuantityDialogHandler, calling
 * showQuantityDialog with the row model's id, product id, quantity and unit and the row position.
 */
package app.listeners2;

import android.view.View;

import app.listeners.QuantityDialogHandler;

import com.zaldavo.excellimpex.adapter.CartAdapter;
import com.zaldavo.excellimpex.model.cart.CartModel;

public class CartItemClickListener implements View.OnClickListener {

    public final CartAdapter adapter;
    public final CartModel model;
    public final int position;

    public CartItemClickListener(CartAdapter adapter, CartModel model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no listener set the tap is ignored.
        if(adapter.listener != null){
            ((QuantityDialogHandler) adapter.listener).showQuantityDialog(model.getId(), model.getProductId(), model.getQuantity(), model.getUnit(), position);
        }
    }
}

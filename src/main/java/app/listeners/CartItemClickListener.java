/*
 * Receives item clicks from the cart's recycler touch listener; it stores the cart activity and a
 * dialog, and onItemClick ignores every click.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.zaldavo.excellimpex.activity.CartActivity;

import app.cart.ui.RecyclerTouchListener;

public class CartItemClickListener implements RecyclerTouchListener.ItemClickListener {

    public final CartActivity activity;
    public final Dialog dialog;

    public CartItemClickListener(CartActivity cartActivity, Dialog dialog) {
        this.activity = cartActivity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View view, int position) {
    }
}

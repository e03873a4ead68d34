/*
 * Asks the PaginationAdapter's listener to add a row to the cart. It passes the model's id and
 * unit, the adapter's shared quantity, and the offer text shown in the holder's txt_offer.
 */
package app.listeners2;

import android.view.View;

import com.zaldavo.excellimpex.adapter.PaginationAdapter;
import com.zaldavo.excellimpex.model.Productmodel.ProductListModel;

public class ProductOfferClickListener implements View.OnClickListener {
    public final PaginationAdapter adapter;
    public final ProductListModel model;
    public final PaginationAdapter.MovieVH holder;

    public ProductOfferClickListener(PaginationAdapter adapter, ProductListModel model, PaginationAdapter.MovieVH holder) {
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            // The quantity is adapter-wide, so it is whatever NextPageListener or
            // PreviousPageListener last set it to.
            adapter.listener.onAddToCart(model.getId(), adapter.quantity, model.getProductUnit(), holder.txt_offer.getText().toString());
        }
    }
}

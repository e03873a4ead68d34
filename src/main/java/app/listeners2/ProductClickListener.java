/*
 * Passes a tapped product row's id and product name to the PaginationAdapter's listener through
 * onProductClick, and ignores the tap when no listener is set.
 */
package app.listeners2;

import android.view.View;

import com.zaldavo.excellimpex.adapter.PaginationAdapter;
import com.zaldavo.excellimpex.model.Productmodel.ProductListModel;

public class ProductClickListener implements View.OnClickListener {

    public final PaginationAdapter adapter;
    public final ProductListModel model;

    public ProductClickListener(PaginationAdapter adapter, ProductListModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // No cast is used here, so the adapter's declared listener type itself provides
        // onProductClick.
        if (adapter.listener != null) {
            adapter.listener.onProductClick(model.getId(), model.getProductName());
        }
    }
}

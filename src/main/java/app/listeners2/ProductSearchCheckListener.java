/*
 * Relays a product-search checkbox change to the adapter's listener, cast to
 * ProductSelectionListener. Checking calls toggleSelection and unchecking calls clearSelection,
 * and each gets the row position and the model's name and id.
 */
package app.listeners2;

import android.widget.CompoundButton;

import app.listeners.ProductSelectionListener;

import com.zaldavo.excellimpex.adapter.ProductSearchAdapter;
import com.zaldavo.excellimpex.model.Productmodel.AllProductModel;

public class ProductSearchCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ProductSearchAdapter adapter;
    public final int position;
    public final AllProductModel model;

    public ProductSearchCheckListener(ProductSearchAdapter adapter, int position, AllProductModel model) {
        this.adapter = adapter;
        this.position = position;
        this.model = model;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both branches skip the call when no listener is set. The callback fires for any change
        // of the checked state, whether it comes from the user or from setChecked.
        if (isChecked) {
            if (adapter.listener != null) {
                ((ProductSelectionListener) adapter.listener).toggleSelection(position, model.getName(), model.getId());
            }
        } else {
            if (adapter.listener != null) {
                ((ProductSelectionListener) adapter.listener).clearSelection(position, model.getName(), model.getId());
            }
        }
    }
}

/*
 * Keeps the chosen unit for the add-to-cart sheet: each spinner selection stores the id of the
 * unit at the same position into the fragment's keyword, which QtyConfirmListener passes to
 * addToCart.
 */
package app.ui.listener;

import android.view.View;
import android.widget.AdapterView;

public class ProductSpinnerListener implements AdapterView.OnItemSelectedListener {

    private final ProductActionListener owner;

    public ProductSpinnerListener(ProductActionListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        adapterView.getItemAtPosition(pos).toString();
        owner.fragment.keyword = owner.fragment.units.get(pos).getId();

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // No operation required
    }
}

/*
 * Stores the id of the unit picked in the quantity sheet's spinner as CartActivity's designation
 * type, which CommandCallback later passes to updateCartItem.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.zaldavo.excellimpex.activity.CartActivity;

public class UnitSelectionListener implements AdapterView.OnItemSelectedListener {
    private final QuantityDialogHandler owner;

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        parent.getItemAtPosition(position).toString();
        // The position indexes getUnits directly; for example, row 0 stores the first unit's id.
        CartActivity.setDesignationType(owner.activity, CartActivity.getUnits(owner.activity).get(position).getId());
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public UnitSelectionListener(final QuantityDialogHandler owner) {
        this.owner = owner;
    }

}

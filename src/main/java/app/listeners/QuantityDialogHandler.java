/*
 * Builds and shows the quantity bottom sheet for a cart item. It points CartActivity's shared
 * quantity field at the sheet's edit text, prefills the current quantity, records the user type,
 * fills the unit spinner and preselects the item's unit. It then attaches a text watcher, a unit
 * selection listener and the add-button listener, each holding this handler to reach the activity.
 */
package app.listeners;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.CartActivity;
import com.zaldavo.excellimpex.adapter.CartAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class QuantityDialogHandler implements CartAdapter.CartItemListener {

    /**
     * AddToCartListener and UnitSelectionListener reach the activity through this field.
     */
    public final CartActivity activity;

    public void showQuantityDialog(final String productId, final String userType, final String cartProductQty, final String designationType, final int quantity) {
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(activity.getLayoutInflater().inflate(R.layout.dialog_qty, null));
        final TextInputLayout textInputLayout = (TextInputLayout) dialog.findViewById(R.id.layout_qty);
        // Each sheet that opens replaces the activity-wide quantity field, so AddToCartListener
        // and CommandCallback read this sheet's text.
        CartActivity.setSearchInput(activity, (TextInputEditText) dialog.findViewById(R.id.edt_qty));
        final MaterialButton materialButton = (MaterialButton) dialog.findViewById(R.id.btn_add);
        TextView textView = (TextView) dialog.findViewById(R.id.txt_offer);
        Spinner spinner = (Spinner) dialog.findViewById(R.id.spinner);
        CartActivity.getSearchInput(activity).setText(cartProductQty);
        CartActivity.setUserType(activity, userType);
        textView.setVisibility(View.GONE);
        dialog.show();

        // The watcher is added after setText, so the prefilled quantity does not trigger it.
        CartActivity.getSearchInput(activity).addTextChangedListener(new QuantityTextWatcher(this, textInputLayout));

        // Spinner rows come from getDistributorNames, while selection indexes getUnits, so row n
        // is expected to match units entry n.
        ArrayAdapter arrayAdapter = new ArrayAdapter(activity.getApplicationContext(), android.R.layout.simple_spinner_item, CartActivity.getDistributorNames(activity));
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
        // Each unit whose id matches designationType, ignoring case, selects its row and is
        // stored. With duplicate ids the last match wins. With no match, the spinner keeps its
        // default row and the designation type keeps its earlier value.
        for (int index = 0; index < CartActivity.getUnits(activity).size(); index++) {
            if (CartActivity.getUnits(activity).get(index).getId().equalsIgnoreCase(designationType)) {
                spinner.setSelection(index);
                CartActivity.setDesignationType(activity, CartActivity.getUnits(activity).get(index).getId());
            }
        }

        spinner.setOnItemSelectedListener(new UnitSelectionListener(this));
        // The add button's listener gets the productId and quantity arguments passed to this call.
        materialButton.setOnClickListener(new AddToCartListener(this, dialog, textInputLayout, productId, quantity));
    }

    public QuantityDialogHandler(CartActivity activity) {
        this.activity = activity;
    }

}

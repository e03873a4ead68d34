/*
 * Answers the actions of the product list on the search screen. Adding to cart opens a bottom
 * sheet with a quantity field, an optional offer line and a unit spinner. The preselection here
 * and the unit spinner's listener store the chosen unit id on the activity, and the confirm button
 * reads that id back when it sends the cart request. Tapping a product opens the details screen,
 * and a retry reloads the current page.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.ProductDetailsActivity;
import com.zaldavo.excellimpex.activity.SearchActivity;
import com.zaldavo.excellimpex.adapter.PaginationAdapter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ProductItemActionListener implements PaginationAdapter.PaginationListener {
    public final SearchActivity activity;

    public ProductItemActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddToCart(String productId, int index, String unitId, String offer) {

        // A new sheet and new listeners are built on each call, so nothing carries over between
        // products except the unit id stored on the activity.
        final com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(activity);
        final View view = activity.getLayoutInflater().inflate(R.layout.dialog_qty, null);
        dialog.setContentView(view);

        final TextInputLayout qtyLayout = dialog.findViewById(R.id.layout_qty);
        final TextInputEditText qtyInput = dialog.findViewById(R.id.edt_qty);
        final Button btnAdd = dialog.findViewById(R.id.btn_add);
        final TextView txtOffer = dialog.findViewById(R.id.txt_offer);
        final Spinner spinner = dialog.findViewById(R.id.spinner);

        // A null or empty offer hides the offer line rather than showing blank text.
        if (!TextUtils.isEmpty(offer))
            txtOffer.setText(offer);
        else txtOffer.setVisibility(View.GONE);

        dialog.show();

        qtyInput.addTextChangedListener(new QuantityTextWatcher(this, qtyLayout));

        // Preselects by position in units and records that unit's id. Positions count over the
        // suggestions, once the adapter is set.
        int selection = 0;
        // If no unit matches unitId, selection stays 0 and the stored unit id is left unchanged
        // here. indexOf returns -1 when the unit's name is not among the suggestions, which hold
        // only units with status 1, and Math.max turns that into 0. If several units share the id,
        // the last one wins.
        for (int i = 0; i < activity.units.size(); i++) {
            if (activity.units.get(i).getId().equalsIgnoreCase(unitId)) {
                selection = Math.max(0, activity.suggestions.indexOf(activity.units.get(i).getName()));
                SearchActivity.setUnitName(activity, activity.units.get(i).getId());
            }
        }

        ArrayAdapter spinnerAdapter = new ArrayAdapter(activity.getApplicationContext(), android.R.layout.simple_spinner_item, activity.suggestions);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerAdapter);
        spinner.setSelection(selection);
        spinner.setOnItemSelectedListener(new UnitSpinnerListener(this));

        // The confirm listener gets the same input and layout as the text watcher, so both act on
        // the error of one field.
        btnAdd.setOnClickListener(new QuantityConfirmListener(this, qtyInput, dialog, qtyLayout, productId));
    }

    @Override
    public void onProductClick(String productId,String product_name) {
        // The details screen receives the id and the name as the extras product_id and
        // product_name.
        activity.startActivity(new Intent(activity.getApplicationContext(), ProductDetailsActivity.class)
                .putExtra("product_id", productId)
                .putExtra("product_name", product_name));
    }

    /** The failed page is still the current one: the scroll listener advanced it before asking. */
    @Override
    public void onRetry() {
        SearchActivity.loadPage(activity, SearchActivity.getCurrentPage(activity));
    }
}

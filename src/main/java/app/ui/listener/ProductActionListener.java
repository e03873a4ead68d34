/*
 * Handles actions from the product list adapter: adding to cart, opening a product and retrying a
 * failed page. Adding to cart opens a bottom sheet with a quantity field, an optional offer line
 * and a unit spinner. The spinner and the confirm button get helper listeners that share this
 * object, and through it the fragment's keyword field, which holds the chosen unit id. Opening a
 * product starts ProductDetailsActivity with the product's id and name.
 */
package app.ui.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.ProductDetailsActivity;
import com.zaldavo.excellimpex.adapter.PaginationAdapter;
import com.zaldavo.excellimpex.fragment.ProductListFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ProductActionListener implements PaginationAdapter.PaginationListener {

    public final ProductListFragment fragment;

    public ProductActionListener(ProductListFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onAddToCart(String productId, int productStock, String defaultUnitId, String offer) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(fragment.getContext());
        bottomSheetDialog.setContentView(fragment.getActivity().getLayoutInflater().inflate(R.layout.dialog_qty, null));

        TextInputLayout layout = bottomSheetDialog.findViewById(R.id.layout_qty);
        TextInputEditText input = bottomSheetDialog.findViewById(R.id.edt_qty);
        TextView txt_offer = bottomSheetDialog.findViewById(R.id.txt_offer);
        Button button = (MaterialButton) bottomSheetDialog.findViewById(R.id.btn_add);
        Spinner spinner = bottomSheetDialog.findViewById(R.id.spinner);

        // An empty or null offer hides the offer line instead of showing blank text.
        if(!TextUtils.isEmpty(offer)){
            txt_offer.setText(offer);
        }else{
            txt_offer.setVisibility(View.GONE);
        }

        bottomSheetDialog.show();

        input.addTextChangedListener(new QtyTextWatcher(this,layout));
        // Spinner labels come from unitNames, while ids are read from units by the same index, so
        // the two lists must match in order and length.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(fragment.getContext(),
                android.R.layout.simple_spinner_item, fragment.unitNames);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);


        // Preselects the unit whose id equals defaultUnitId, ignoring case, and records it in
        // keyword; if none matches, the spinner keeps position 0 and keyword keeps its earlier
        // value.
        for (int i = 0; i < fragment.units.size(); i++) {
            if (fragment.units.get(i).getId().equalsIgnoreCase(defaultUnitId)) {
                spinner.setSelection(i);
                fragment.keyword = fragment.units.get(i).getId();
            }
        }
        spinner.setOnItemSelectedListener(new ProductSpinnerListener(this));
        button.setOnClickListener(new QtyConfirmListener(this,input,bottomSheetDialog,layout,productId));
    }

    @Override
    public void onProductClick(String productId, String productName) {
        fragment.startActivity(new Intent(fragment.getContext(), ProductDetailsActivity.class)
                .putExtra("product_id", productId)
                .putExtra("product_name",productName));
    }

    /** The failed page is still the current one: the scroll listener advanced it before asking. */
    @Override
    public void onRetry() {
        ProductListFragment.loadNextPage(fragment, ProductListFragment.getCurrentPage(fragment));
    }
}

/*
 * Confirms the quantity typed in the add-to-cart sheet. An invalid entry shows an error on the
 * field and keeps the sheet open; a valid one closes the sheet, clears the error and calls
 * ProductListFragment.addToCart with the stored USER_ID preference, the product id, the parsed
 * quantity and the unit id held in the fragment's keyword.
 */
package app.ui.listener;

import common.util.AppUtils;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.zaldavo.excellimpex.fragment.ProductListFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class QtyConfirmListener implements View.OnClickListener {

    private final ProductActionListener owner;
    private final TextInputEditText input;
    private final BottomSheetDialog dialog;
    private final TextInputLayout layout;
    private final String productId;

    public QtyConfirmListener(ProductActionListener owner, TextInputEditText input, BottomSheetDialog dialog, TextInputLayout layout, String productId) {
        this.owner = owner;
        this.input = input;
        this.dialog = dialog;
        this.layout = layout;
        this.productId = productId;
    }

    @Override
    public void onClick(View v) {
        // A trimmed "0", or text that is not one to nine digits once trimmed, is rejected, so
        // Integer.valueOf below always gets a number that fits.
        if (!input.getText().toString().trim().matches("\\d{1,9}") || input.getText().toString().trim().equalsIgnoreCase("0")) {
            layout.setError("Enter Qty");
            layout.setErrorEnabled(true);
        } else {
            dialog.dismiss();
            layout.setError("");
            layout.setErrorEnabled(false);
            // Worked case: an entry of " 12 " trims to "12" and is sent as 12, while "1234567890"
            // has ten digits and was rejected above.
            ProductListFragment.addToCart(owner.fragment, AppUtils.getPreference(owner.fragment.getContext(), "USER_ID"), productId, Integer.valueOf(input.getText().toString().trim()), owner.fragment.keyword);
        }
    }
}

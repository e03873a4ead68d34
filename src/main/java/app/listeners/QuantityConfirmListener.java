/*
 * Confirms the quantity typed in the add-to-cart sheet. A valid number closes the sheet, clears
 * the error and sends the cart request with the user id from preferences, the product id and the
 * unit id stored on the search activity. Any other input shows an error on the field and keeps the
 * sheet open.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.zaldavo.excellimpex.activity.SearchActivity;

import common.util.AppUtils;

public class QuantityConfirmListener implements View.OnClickListener {
    public final ProductItemActionListener owner;
    public final TextInputEditText qtyInput;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final TextInputLayout qtyLayout;
    public final String productId;

    public QuantityConfirmListener(ProductItemActionListener owner,
                                   TextInputEditText qtyInput, com.google.android.material.bottomsheet.BottomSheetDialog dialog,
                                   TextInputLayout qtyLayout, String productId) {
        this.owner = owner;
        this.qtyInput = qtyInput;
        this.dialog = dialog;
        this.qtyLayout = qtyLayout;
        this.productId = productId;
    }

    @Override
    public void onClick(View v) {
        // Rejects a lone "0" and any text that is not one to nine digits once trimmed, so
        // Integer.valueOf always gets a number that fits.
        if (qtyInput.getText().toString().trim().matches("\\d{1,9}")
                && !qtyInput.getText().toString().trim().equalsIgnoreCase("0")) {
            // Clearing and disabling the error removes any message left over from an earlier
            // invalid try.
            dialog.dismiss();
            qtyLayout.setError("");
            qtyLayout.setErrorEnabled(false);
            // Input " 12 " trims to 12 and is sent as that quantity. Ten digits or a sign fail the
            // check and never reach Integer.valueOf.
            SearchActivity.addToCart(owner.activity,
                    AppUtils.getPreference(owner.activity.getApplicationContext(), "USER_ID"),
                    productId,
                    Integer.valueOf(qtyInput.getText().toString().trim()),
                    SearchActivity.getUnitName(owner.activity));
        } else {
            qtyLayout.setError("Enter Qty");
            qtyLayout.setErrorEnabled(true);
        }
    }
}

/*
 * Checks the quantity typed into a quantity dialog. If the quantity passes, the listener closes
 * the dialog and asks the product details activity to add the product to the cart. The user id is
 * read from the stored preferences under "USER_ID", and the unit is the activity's current
 * selection. The product id is fixed when the listener is built.
 */
package app.listeners;

import android.view.View;

import com.zaldavo.excellimpex.activity.ProductDetailsActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.dialog.QuantityDialog;
import common.util.AppUtils;

public class AddToCartClickListener implements View.OnClickListener {
    private final ProductDetailsActivity activity;
    private final TextInputEditText quantityInput;
    private final QuantityDialog dialog;
    private final TextInputLayout inputLayout;
    private final String productId;

    public AddToCartClickListener(ProductDetailsActivity activity, TextInputEditText quantityInput, QuantityDialog dialog, TextInputLayout inputLayout, String productId) {
        this.activity = activity;
        this.quantityInput = quantityInput;
        this.dialog = dialog;
        this.inputLayout = inputLayout;
        this.productId = productId;
    }

    @Override
    public void onClick(View v) {
        // Empty text, or exactly "0" after trimming, is rejected with an inline error and the
        // dialog stays open.
        // So is text that is not one to nine digits once trimmed, which Integer.valueOf cannot take.
        if (!quantityInput.getText().toString().trim().matches("\\d{1,9}") || quantityInput.getText().toString().trim().equalsIgnoreCase("0")) {
            // The error stays on the input layout until a valid entry clears it below.
            inputLayout.setError("Enter Qty");
            inputLayout.setErrorEnabled(true);
            return;
        }

        // The dialog closes and the inline error is cleared before the request starts, so no old
        // message is left on the layout.
        dialog.dismiss();
        inputLayout.setError("");
        inputLayout.setErrorEnabled(false);

        String prefString = AppUtils.getPreference(activity, "USER_ID");
        // The regex check above makes this parse succeed. For example, "  12 " trims to "12" and
        // becomes 12, and "007" becomes 7. Nine digits at most stay below Integer.MAX_VALUE, since
        // 999,999,999 is less than 2,147,483,647.
        ProductDetailsActivity.addToCart(activity,
                prefString,
                productId,
                Integer.valueOf(quantityInput.getText().toString().trim()),
                ProductDetailsActivity.getSelectedUnit(activity));
    }
}

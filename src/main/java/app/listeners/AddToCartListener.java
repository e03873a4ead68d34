/*
 * Handles the add button of the quantity bottom sheet. An empty or zero quantity puts an "Enter
 * Qty" error on the input layout and stops. Otherwise it closes the sheet, clears the error and
 * calls CartActivity.fetchCart with the stored user id, the product id and the quantity given at
 * construction.
 */
package app.listeners;

import android.view.View;

import com.zaldavo.excellimpex.activity.CartActivity;
import com.google.android.material.textfield.TextInputLayout;

import common.util.AppUtils;

public class AddToCartListener implements View.OnClickListener {
    private final QuantityDialogHandler owner;
    private final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    private final TextInputLayout layout;
    private final String productId;
    private final int quantity;


    public void onClick(View view) {
        // The check reads CartActivity's shared quantity field, which QuantityDialogHandler points
        // at this sheet's edit text. Only "0" after trimming counts as zero, so text such as "00"
        // or a single space gets past it.
        if (CartActivity.getSearchInput(owner.activity).getText().toString().isEmpty() || CartActivity.getSearchInput(owner.activity).getText().toString().trim().equalsIgnoreCase("0")) {
            layout.setError("Enter Qty");
            layout.setErrorEnabled(true);
            return;
        }
        dialog.dismiss();
        layout.setError("");
        layout.setErrorEnabled(false);
        CartActivity activity=owner.activity;
        CartActivity.fetchCart(activity, AppUtils.getPreference(activity.getApplicationContext(), "USER_ID"), this.productId, this.quantity, true);
    }

    public  AddToCartListener(final QuantityDialogHandler owner, final com.google.android.material.bottomsheet.BottomSheetDialog dialog, final TextInputLayout textLayout, final String productId,final int quantity) {
        this.owner=owner;
        this.dialog=dialog;
        this.layout=textLayout;
        this.productId=productId;
        this.quantity=quantity;
    }
}

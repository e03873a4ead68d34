/*
 * Switches the cart screen between two ordering modes when a checkbox toggles. Checking it clears
 * the contact fields, shows the distributor-name field, sets the GST flag to "1" and resets the
 * spinner. Unchecking it hides that field and refills the contact fields and the GST flag from
 * stored preferences. In both modes the cart list is emptied, its panel is hidden, the
 * distributor, GST-user, manager, sales and stockist ids are reloaded from preferences, and the
 * cart is refreshed last.
 */
package app.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.zaldavo.excellimpex.activity.CartActivity;

import common.util.AppUtils;

public class CartCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final CartActivity activity;

    public CartCheckedChangeListener(CartActivity cartActivity) {
        this.activity = cartActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Checked means the distributor is not taken from the selection, so the contact fields
        // start blank for fresh entry.
        if (isChecked) {
            CartActivity.setUseSelectedDistributor(this.activity, false);
            this.activity.edt_Distributor_name.setVisibility(View.VISIBLE);
            this.activity.edtmobile.setText("");
            this.activity.edtName.setText("");
            this.activity.edtemail.setText("");
            this.activity.edtaddress.setText("");
            CartActivity.setGstApply(this.activity, "1");
            // The backing list is cleared before the adapter is notified, so the visible list
            // matches the emptied data.
            CartActivity.getCartItems(this.activity).clear();
            CartActivity.getCartAdapter(this.activity).notifyDataSetChanged();
            this.activity.relative_main.setVisibility(View.GONE);
            CartActivity.setDistributorId(this.activity, AppUtils.getPreference(this.activity.getApplicationContext(), "distributor_id"));
            CartActivity.setGstUserId(this.activity, AppUtils.getPreference(this.activity.getApplicationContext(), "USER_ID"));
            // The spinner goes back to position 0, so no earlier choice carries into this mode.
            this.activity.spinner.setSelection(0);
        } else {
            // Unchecked restores the user's own saved contact details and GST setting.
            CartActivity.setGstApply(this.activity, AppUtils.getPreference(this.activity.getApplicationContext(), "GSTAPPLY"));
            CartActivity.setUseSelectedDistributor(this.activity, true);
            this.activity.edt_Distributor_name.setVisibility(View.GONE);
            this.activity.edtmobile.setText(AppUtils.getPreference(this.activity.getApplicationContext(), "MOBILENAME"));
            this.activity.edtName.setText(AppUtils.getPreference(this.activity.getApplicationContext(), "USER_NAME"));
            this.activity.edtemail.setText(AppUtils.getPreference(this.activity.getApplicationContext(), "EMAIL"));
            this.activity.edtaddress.setText(AppUtils.getPreference(this.activity.getApplicationContext(), "ADDRESS"));
            CartActivity.getCartItems(this.activity).clear();
            CartActivity.getCartAdapter(this.activity).notifyDataSetChanged();
            this.activity.relative_main.setVisibility(View.GONE);
            CartActivity.setDistributorId(this.activity, AppUtils.getPreference(this.activity.getApplicationContext(), "distributor_id"));
            CartActivity.setGstUserId(this.activity, AppUtils.getPreference(this.activity.getApplicationContext(), "USER_ID"));
        }
        // These three ids are reloaded in both modes, and refreshCart is called only after every
        // id above has been set.
        CartActivity.setManagerId(this.activity, AppUtils.getPreference(this.activity.getApplicationContext(), "manager_id"));
        CartActivity.setSalesId(this.activity, AppUtils.getPreference(this.activity.getApplicationContext(), "sales_id"));
        CartActivity.setStockistId(this.activity, AppUtils.getPreference(this.activity.getApplicationContext(), "stockist_id"));
        this.activity.refreshCart();
    }
}

/*
 * Swaps edit-text backgrounds on the create-order form when the distributor-name field's focus
 * changes, reading each field through the activity's public members.
 */
package app.listeners;

import android.view.View;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.CreateOrderActivity;

public class CreateOrderFieldFocusListener implements View.OnFocusChangeListener {
    public final CreateOrderActivity activity;

    public CreateOrderFieldFocusListener(CreateOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Highlight the distributor name field when focused and reset the other fields
        if (hasFocus) {
            activity.edt_Distributor_name.setBackgroundResource(R.drawable.login_edittext_blue);
            activity.edtemail.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtmobile.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtaddress.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtzipcode.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtcity.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtName.setBackgroundResource(R.drawable.login_edittext_black);
        } else {
            activity.edtemail.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtmobile.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtaddress.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtzipcode.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtName.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtcity.setBackgroundResource(R.drawable.login_edittext_black);
        }
        // Company and landmark sit outside the branch, so they are reset on every focus change,
        // gain or loss.
        activity.edtcompany.setBackgroundResource(R.drawable.login_edittext_black);
        activity.edtlandmark.setBackgroundResource(R.drawable.login_edittext_black);
    }
}

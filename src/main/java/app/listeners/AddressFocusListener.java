/*
 * Highlights the address field of the order form while it has focus by giving it the blue
 * edit-text background, and gives the other fields the black one.
 */
package app.listeners;

import android.view.View;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.CreateOrderActivity;

public class AddressFocusListener implements View.OnFocusChangeListener {
    public final CreateOrderActivity activity;

    public AddressFocusListener(CreateOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus turns the address field blue. When focus leaves, the address field
        // keeps the background it had, and this branch sets mobile, email and name back to black.
        if (hasFocus) {
            activity.edtaddress.setBackgroundResource(R.drawable.login_edittext_blue);
            activity.edtName.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtemail.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtmobile.setBackgroundResource(R.drawable.login_edittext_black);
        } else {
            activity.edtmobile.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtemail.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtName.setBackgroundResource(R.drawable.login_edittext_black);
        }
        // These five fields are set to black on every focus change, so together with the branch
        // every field other than address ends up black.
        activity.edtzipcode.setBackgroundResource(R.drawable.login_edittext_black);
        activity.edtcity.setBackgroundResource(R.drawable.login_edittext_black);
        activity.edt_Distributor_name.setBackgroundResource(R.drawable.login_edittext_black);
        activity.edtcompany.setBackgroundResource(R.drawable.login_edittext_black);
        activity.edtlandmark.setBackgroundResource(R.drawable.login_edittext_black);
    }
}

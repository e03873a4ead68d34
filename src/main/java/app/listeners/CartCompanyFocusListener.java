/*
 * Recolours the backgrounds of the cart form's text fields when the field it is attached to gains
 * or loses focus. On a gain, the name field gets the blue drawable and the other listed fields,
 * company included, get the black one. On a loss, every listed field except name and company is
 * set black. The landmark field is set black in both cases.
 */
package app.listeners;

import android.view.View;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.CartActivity;

public class CartCompanyFocusListener implements View.OnFocusChangeListener {
    private final CartActivity activity;

    public CartCompanyFocusListener(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Name is the only field this listener ever makes blue.
            activity.edtName.setBackgroundResource(R.drawable.login_edittext_blue);
            activity.edtemail.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtmobile.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtaddress.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtzipcode.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtcity.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edt_Distributor_name.setBackgroundResource(R.drawable.login_edittext_black);

            // The company field is set black only in this branch.
            activity.edtcompany.setBackgroundResource(R.drawable.login_edittext_black);
        } else {
            // On a loss the name and company fields keep their current backgrounds, so name stays
            // blue if an earlier gain made it blue.
            activity.edtemail.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtmobile.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtaddress.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtzipcode.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtcity.setBackgroundResource(R.drawable.login_edittext_black);

            activity.edt_Distributor_name.setBackgroundResource(R.drawable.login_edittext_black);
        }

        activity.edtlandmark.setBackgroundResource(R.drawable.login_edittext_black);
    }
}

/*
 * Recolours the backgrounds of the cart form's text fields when the field it is attached to gains
 * or loses focus. On a gain, the company field gets the blue drawable and the other listed fields
 * get the black one. On a loss, every listed field except the company field is set black. The
 * distributor name and landmark fields are set black in both cases.
 */
package app.listeners;

import android.view.View;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.CartActivity;

public class CartCityFocusListener implements View.OnFocusChangeListener {
    private final CartActivity activity;

    public CartCityFocusListener(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Company is the only field this listener ever makes blue.
            activity.edtcompany.setBackgroundResource(R.drawable.login_edittext_blue);
            activity.edtemail.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtmobile.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtName.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtaddress.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtzipcode.setBackgroundResource(R.drawable.login_edittext_black);

            // The city field is set black in this branch as well.
            activity.edtcity.setBackgroundResource(R.drawable.login_edittext_black);
        } else {
            // On a loss the company field keeps its current background, including blue from an
            // earlier focus gain.
            activity.edtemail.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtmobile.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtaddress.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtzipcode.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtcity.setBackgroundResource(R.drawable.login_edittext_black);

            activity.edtName.setBackgroundResource(R.drawable.login_edittext_black);
        }

        activity.edt_Distributor_name.setBackgroundResource(R.drawable.login_edittext_black);

        activity.edtlandmark.setBackgroundResource(R.drawable.login_edittext_black);
    }
}

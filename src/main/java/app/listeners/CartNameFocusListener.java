/*
 * Highlights the distributor-name field of the cart form while it has focus, giving it the blue
 * background and the other contact fields the black one. Losing focus sets black on email, mobile,
 * address, zip code, name and city; the distributor-name field itself is left as it is in that
 * branch.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.CartActivity;

public class CartNameFocusListener implements View.OnFocusChangeListener {

    public final CartActivity activity;

    public CartNameFocusListener(CartActivity cartActivity) {
        this.activity = cartActivity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // the field picked in each branch is reset together with the shared ones below
        EditText editText;
        // The blue background goes on edt_Distributor_name, not on edtName, which is reset to
        // black below.
        if (hasFocus) {
            this.activity.edt_Distributor_name.setBackgroundResource(R.drawable.login_edittext_blue);
            this.activity.edtemail.setBackgroundResource(R.drawable.login_edittext_black);
            this.activity.edtmobile.setBackgroundResource(R.drawable.login_edittext_black);
            this.activity.edtaddress.setBackgroundResource(R.drawable.login_edittext_black);
            this.activity.edtzipcode.setBackgroundResource(R.drawable.login_edittext_black);
            this.activity.edtcity.setBackgroundResource(R.drawable.login_edittext_black);
            editText = this.activity.edtName;
        } else {
            this.activity.edtemail.setBackgroundResource(R.drawable.login_edittext_black);
            this.activity.edtmobile.setBackgroundResource(R.drawable.login_edittext_black);
            this.activity.edtaddress.setBackgroundResource(R.drawable.login_edittext_black);
            this.activity.edtzipcode.setBackgroundResource(R.drawable.login_edittext_black);
            this.activity.edtName.setBackgroundResource(R.drawable.login_edittext_black);
            editText = this.activity.edtcity;
        }
        // Company and landmark are reset in both branches, so neither stays highlighted after this
        // listener runs.
        editText.setBackgroundResource(R.drawable.login_edittext_black);
        this.activity.edtcompany.setBackgroundResource(R.drawable.login_edittext_black);
        this.activity.edtlandmark.setBackgroundResource(R.drawable.login_edittext_black);
    }
}

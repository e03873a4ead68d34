/*
 * Gives the name field of the order form the blue background while it has focus, and gives the
 * other fields the black background so the focused field stands out.
 */
package app.listeners;

import android.view.View;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.CreateOrderActivity;

public class NameFocusListener implements View.OnFocusChangeListener {
    public final CreateOrderActivity activity;

    public NameFocusListener(CreateOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus turns the name field blue and seven other fields black. Losing focus
        // resets six of them and leaves both the name and the company fields as they were.
        if (hasFocus) {
            activity.edtName.setBackgroundResource(R.drawable.login_edittext_blue);
            activity. edtemail.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtmobile.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtaddress.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtzipcode.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtcity.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edt_Distributor_name.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtcompany.setBackgroundResource(R.drawable.login_edittext_black);
        } else {
            activity. edtemail.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtmobile.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtaddress.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtzipcode.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtcity.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edt_Distributor_name.setBackgroundResource(R.drawable.login_edittext_black);
        }
        // Landmark is set outside the branch, so it turns black on every focus change of the name
        // field.
        activity.edtlandmark.setBackgroundResource(R.drawable.login_edittext_black);
    }
}

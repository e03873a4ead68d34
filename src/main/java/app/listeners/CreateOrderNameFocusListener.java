/*
 * Recolours the backgrounds of the order form's text fields when the field it is attached to gains
 * or loses focus. On a gain, the landmark field gets the blue drawable and the other listed fields
 * get the black one. On a loss, every listed field except landmark is set black. The company and
 * distributor name fields are set black in both cases.
 */
package app.listeners;

import android.view.View;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.CreateOrderActivity;

public class CreateOrderNameFocusListener implements View.OnFocusChangeListener {
    private final CreateOrderActivity activity;

    public CreateOrderNameFocusListener(CreateOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Landmark is the only field this listener ever makes blue.
            activity.edtlandmark.setBackgroundResource(R.drawable.login_edittext_blue);
            activity.edtemail.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtmobile.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtaddress.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtzipcode.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtcity.setBackgroundResource(R.drawable.login_edittext_black);

            activity.edtName.setBackgroundResource(R.drawable.login_edittext_black);
        } else {
            // On a loss the landmark field keeps its current background.
            activity.edtemail.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtmobile.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtaddress.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtzipcode.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtName.setBackgroundResource(R.drawable.login_edittext_black);

            activity.edtcity.setBackgroundResource(R.drawable.login_edittext_black);
        }

        activity.edtcompany.setBackgroundResource(R.drawable.login_edittext_black);

        activity.edt_Distributor_name.setBackgroundResource(R.drawable.login_edittext_black);
    }
}

/*
 * Swaps edit-text backgrounds on the create-order form when the city field's focus changes, using
 * the blue drawable for the focused field and the black one for the rest. Each field is read
 * through the activity's public members, so all must be set before focus can change.
 */
package app.listeners;

import android.view.View;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.CreateOrderActivity;

public class CreateOrderCityFocusListener implements View.OnFocusChangeListener {
    public final CreateOrderActivity activity;

    public CreateOrderCityFocusListener(CreateOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Highlight the city field when focused and reset the other fields
        if (hasFocus) {
            activity.edtcity.setBackgroundResource(R.drawable.login_edittext_blue);
        }
        // These eight resets run on both focus gain and loss, while the city field's own
        // background changes only on gain.
        activity.edtemail.setBackgroundResource(R.drawable.login_edittext_black);
        activity.edtmobile.setBackgroundResource(R.drawable.login_edittext_black);
        activity.edtaddress.setBackgroundResource(R.drawable.login_edittext_black);
        activity.edtzipcode.setBackgroundResource(R.drawable.login_edittext_black);
        activity.edtName.setBackgroundResource(R.drawable.login_edittext_black);
        activity.edt_Distributor_name.setBackgroundResource(R.drawable.login_edittext_black);
        activity.edtcompany.setBackgroundResource(R.drawable.login_edittext_black);
        activity.edtlandmark.setBackgroundResource(R.drawable.login_edittext_black);
    }
}

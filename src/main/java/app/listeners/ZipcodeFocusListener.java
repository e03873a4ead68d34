/*
 * Marks the zip code field of the order form blue while it has focus and sets the other fields
 * black.
 */
package app.listeners;

import android.view.View;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.CreateOrderActivity;

public class ZipcodeFocusListener implements View.OnFocusChangeListener {
    public final CreateOrderActivity activity;

    public ZipcodeFocusListener(CreateOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus touches the zip code field. When focus leaves, its background stays
        // as it was.
        if (hasFocus)
            activity.edtzipcode.setBackgroundResource(R.drawable.login_edittext_blue);
        // The other eight fields are reset to black whether focus is gained or lost.
        activity.edtemail.setBackgroundResource(R.drawable.login_edittext_black);
        activity.edtmobile.setBackgroundResource(R.drawable.login_edittext_black);
        activity.edtaddress.setBackgroundResource(R.drawable.login_edittext_black);
        activity.edtName.setBackgroundResource(R.drawable.login_edittext_black);
        activity.edtcity.setBackgroundResource(R.drawable.login_edittext_black);
        activity.edt_Distributor_name.setBackgroundResource(R.drawable.login_edittext_black);
        activity.edtcompany.setBackgroundResource(R.drawable.login_edittext_black);
        activity.edtlandmark.setBackgroundResource(R.drawable.login_edittext_black);
    }
}

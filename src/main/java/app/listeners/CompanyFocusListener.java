/*
 * Gives the company field of the order form the blue background while it has focus, and gives the
 * other fields the black background so the focused field stands out.
 */
package app.listeners;

import android.view.View;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.CreateOrderActivity;

public class CompanyFocusListener implements View.OnFocusChangeListener {
    public final CreateOrderActivity activity;

    public CompanyFocusListener(CreateOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Both branches set the same six other fields to black. They differ only in that gaining
        // focus also turns the company field blue, while losing focus leaves the company field as
        // it was.
        if (hasFocus) {
            activity.edtcompany.setBackgroundResource(R.drawable.login_edittext_blue);
            activity. edtemail.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtmobile.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtName.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtaddress.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtzipcode.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtcity.setBackgroundResource(R.drawable.login_edittext_black);
        } else {
            activity. edtemail.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtmobile.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtaddress.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtzipcode.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtcity.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtName.setBackgroundResource(R.drawable.login_edittext_black);
        }
        // Distributor name and landmark are set outside the branch, so they turn black on every
        // focus change of the company field.
        activity.edt_Distributor_name.setBackgroundResource(R.drawable.login_edittext_black);
        activity.edtlandmark.setBackgroundResource(R.drawable.login_edittext_black);
    }
}

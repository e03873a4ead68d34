/*
 * Highlights the zip code field on the cart screen's form: when it gains focus it gets the blue
 * background and the other listed fields get the black one. It only writes to the activity's
 * public EditText fields, so those views must be bound before focus first changes.
 */
package app.listeners;

import android.view.View;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.CartActivity;

/**
 * On focus, edtzipcode turns blue and the other form fields turn black.
 */
public class CartZipcodeFocusListener implements View.OnFocusChangeListener {
    /**
     * The cart screen whose form fields are recoloured; the fields are read from it anew on each
     * focus event.
     */
    private final CartActivity activity;

    public CartZipcodeFocusListener(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the gain branch sets anything blue, so the zip code field stays blue until another
        // field's listener sets it black on that field's own gain.
        if (hasFocus) {
            activity.edtzipcode.setBackgroundResource(R.drawable.login_edittext_blue);
            activity.edtName.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtemail.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtmobile.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtaddress.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtcity.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtcompany.setBackgroundResource(R.drawable.login_edittext_black);
        } else {
            // When focus is lost, edtzipcode keeps its background and the others are reset.
            activity.edtName.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtemail.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtmobile.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtaddress.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtcity.setBackgroundResource(R.drawable.login_edittext_black);
            activity.edtcompany.setBackgroundResource(R.drawable.login_edittext_black);
        }
        // These two fields are set black whether focus is gained or lost, so this listener never
        // leaves them blue.
        activity.edt_Distributor_name.setBackgroundResource(R.drawable.login_edittext_black);
        activity.edtlandmark.setBackgroundResource(R.drawable.login_edittext_black);
    }
}

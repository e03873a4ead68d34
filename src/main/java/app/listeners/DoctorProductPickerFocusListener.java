/*
 * When its field gains focus, launches the product search screen for a result, passing the
 * activity's current product id under "product_id". The picked result returns to the activity
 * under request code 123.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.zaldavo.excellimpex.activity.DoctorAddActivity;
import com.zaldavo.excellimpex.activity.SearchProductActivity;

public class DoctorProductPickerFocusListener implements View.OnFocusChangeListener {
    public final DoctorAddActivity activity;
    public DoctorProductPickerFocusListener(DoctorAddActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.startActivityForResult(new Intent(activity, SearchProductActivity.class).putExtra("product_id", DoctorAddActivity.getProductId(activity)), 123);
        }
    }
}

/*
 * Switches the order form between picking a distributor and typing one in. Turning the switch on
 * clears the selected flag and shows the name field; turning it off sets the flag and hides the
 * field.
 */
package app.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.zaldavo.excellimpex.activity.CreateOrderActivity;

public class DistributorToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final CreateOrderActivity activity;

    public DistributorToggleListener(CreateOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            CreateOrderActivity.setDistributorSelected(activity, false);
            activity.edt_Distributor_name.setVisibility(View.VISIBLE);
        } else {
            CreateOrderActivity.setDistributorSelected(activity, true);
            activity.edt_Distributor_name.setVisibility(View.GONE);
        }
    }
}

/*
 * Reacts to a choice in the distributor spinner of the order form by marking a distributor as both
 * selected and chosen and by filling in the distributor name.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.zaldavo.excellimpex.activity.CreateOrderActivity;

import common.util.AppUtils;

public class CreateOrderSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CreateOrderActivity activity;

    public CreateOrderSpinnerListener(CreateOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        parent.getItemAtPosition(position).toString();
        // Every position, including the placeholder at index 0, sets both flags to true.
        CreateOrderActivity.setDistributorSelected(activity, true);
        CreateOrderActivity.setDistributorChosen(activity, true);
        // The name comes from the stored USER_NAME preference, not from the spinner item that was
        // picked.
        CreateOrderActivity.setDistributorName(activity, AppUtils.getPreference(activity.getApplicationContext(), "USER_NAME"));
    }

    /**
     * With no selection, the flags and the name stay as they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

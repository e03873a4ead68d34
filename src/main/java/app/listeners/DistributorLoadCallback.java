/*
 * Fills the distributor spinner of the order form from a Retrofit response. It closes the progress
 * dialog, checks the HTTP status and then the code in the body, and on success builds the name
 * list and attaches a selection listener. Every other outcome ends in a toast.
 */
package app.listeners;

import android.widget.ArrayAdapter;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.CreateOrderActivity;
import com.zaldavo.excellimpex.model.distributer.DistributerResponceModel;

import common.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DistributorLoadCallback implements Callback<DistributerResponceModel> {
    public final CreateOrderActivity activity;

    public DistributorLoadCallback(CreateOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<DistributerResponceModel> call, Response<DistributerResponceModel> response) {
        // The progress dialog is closed before any parsing, so it goes away even if the body
        // cannot be read.
        CreateOrderActivity.getProgressDialog(activity).dismiss();
        try {
            if (response.isSuccessful()) {
                DistributerResponceModel model = response.body();
                if (model.getCode()==200) {
                    // The placeholder is inserted at index 0 and each name is uppercased after it.
                    // For an empty list and the names north and south, the spinner shows Select
                    // Distributors, NORTH, SOUTH.
                    activity.distributorNames.add(0, "Select Distributors");
                    for (int i = 0; i < model.getData().size(); i++)
                        activity.distributorNames.add(model.getData().get(i).getName().toUpperCase());
                    activity.spinnerAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, activity.distributorNames);
                    activity.spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    activity.spinner.setAdapter(activity.spinnerAdapter);
                    activity.spinner.setOnItemSelectedListener(new DistributerSelectListener(this, response));
                } else AppUtils.showToast(activity.getApplicationContext(), model.getMessage());
            } else AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.technical_error));
        } catch (Exception e) {
            // Any exception in the block, such as one caused by a missing body, ends in a toast of
            // the HTTP status message.
            e.printStackTrace();
            AppUtils.showToast(activity.getApplicationContext(), response.message());
        }
    }

    @Override
    public void onFailure(Call<DistributerResponceModel> call, Throwable t) {
        // A network failure only closes the progress dialog: the spinner is not filled and no
        // message is shown.
        CreateOrderActivity.getProgressDialog(activity).dismiss();
    }
}

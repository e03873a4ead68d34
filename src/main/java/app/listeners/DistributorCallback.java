/*
 * Loads the distributor list for the cart screen. After the progress dialog is dismissed, a reply
 * with code 200 stores the distributors and fills the activity's string list with a placeholder
 * entry followed by each distributor's name in upper case. Other codes show the server message,
 * and onFailure only dismisses the dialog.
 */
package app.listeners;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.CartActivity;
import com.zaldavo.excellimpex.model.distributer.DistributerResponceModel;

import java.util.ArrayList;

import common.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DistributorCallback implements Callback<DistributerResponceModel> {

    public final CartActivity activity;

    public DistributorCallback(CartActivity cartActivity) {
        this.activity = cartActivity;
    }

    @Override
    public void onResponse(Call<DistributerResponceModel> call, Response<DistributerResponceModel> response) {
        CartActivity.getProgressDialog(this.activity).dismiss();
        try {
            if (response.isSuccessful()) {
                DistributerResponceModel body = response.body();
                if (body.getCode().intValue() == 200) {
                    CartActivity.setDistributors(this.activity, (ArrayList) body.getData());
                    // The placeholder is inserted at index 0 before the names are added. Starting
                    // from an empty list, distributors "abc" and "xyz" give ["Select
                    // Distributors", "ABC", "XYZ"], so distributor i sits at position i + 1.
                    this.activity.stringList.add(0, "Select Distributors");
                    for (int i = 0; i < body.getData().size(); i++) {
                        this.activity.stringList.add(body.getData().get(i).getName().toUpperCase());
                    }
                    return;
                }
                AppUtils.showToast(this.activity.getApplicationContext(), body.getMessage());
                return;
            }
            AppUtils.showToast(this.activity.getApplicationContext(), this.activity.getString(R.string.technical_error));
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showToast(this.activity.getApplicationContext(), response.message());
        }
    }

    @Override
    public void onFailure(Call<DistributerResponceModel> call, Throwable t) {
        CartActivity.getProgressDialog(this.activity).dismiss();
    }
}

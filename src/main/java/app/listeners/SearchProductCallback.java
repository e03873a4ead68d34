/*
 * Handles the reply that fills the product search screen. A successful reply replaces the
 * activity's product list and builds the recycler view from it, and an unsuccessful one shows the
 * technical-error toast. An exception shows the HTTP reason phrase, and a network failure only
 * closes the progress dialog and logs the message.
 */
package app.listeners;

import android.util.Log;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.SearchProductActivity;
import com.zaldavo.excellimpex.model.Productmodel.AllProductResponceModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import common.util.AppUtils;

public class SearchProductCallback implements Callback<AllProductResponceModel> {
    public final SearchProductActivity activity;

    public SearchProductCallback(SearchProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AllProductResponceModel> call, Response<AllProductResponceModel> response) {
        activity.progressDialog.dismiss();
        try {
            if (response.isSuccessful()) {
                AllProductResponceModel allProductResponceModel = response.body();
                if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
                // The product list is set before setupRecyclerView runs, so the recycler view is
                // built from the new data.
                SearchProductActivity.setProducts(activity, allProductResponceModel.getData());
                SearchProductActivity.setupRecyclerView(activity);
                // Returning here keeps the technical-error toast below for unsuccessful replies
                // only.
                return;
            }
            AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.technical_error));
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("Error", e.getMessage());
            AppUtils.showToast(activity.getApplicationContext(), response.message());
        }
    }

    @Override
    public void onFailure(Call<AllProductResponceModel> call, Throwable t) {
        // Dismissal and logging both happen only while the dialog is still showing.
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
            Log.d("APiError", String.valueOf(t.getMessage()));
        }
    }
}

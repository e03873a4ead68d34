/*
 * Loads the unit list for ProductDetailsActivity. A successful reply replaces the activity's units
 * with the reply data and appends a display name for each unit whose status is "1". Error
 * statuses, exceptions and network failures only show a toast at the top; no progress dialog is
 * touched here.
 */
package app.listeners;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.ProductDetailsActivity;
import com.zaldavo.excellimpex.model.unit.UnitResponceModel;

import app.cart.ui.NetworkUtils;
import app.cart.ui.ToastHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class ProductUnitCallback implements Callback<UnitResponceModel> {
    private final ProductDetailsActivity activity;

    public void onResponse(Call<UnitResponceModel> call, Response<UnitResponceModel> response) {
        try {
            if (response.isSuccessful()) {
                UnitResponceModel unitResponceModel = response.body();
                // The names list is only appended to here; it is not cleared before the loop.
                ProductDetailsActivity.setUnits(activity, (ArrayList) unitResponceModel.getData());
                for (int i = 0; i < ProductDetailsActivity.getUnits(activity).size(); i++) {
                    // Only status "1" adds a name, so once any unit is inactive the names list is
                    // shorter than the reply; setUnits keeps only the active units, in that order.
                    if (ProductDetailsActivity.getUnits(activity).get(i).getStatus().equalsIgnoreCase("1")) {
                        // The name is lower-cased before capitalizeWords, so "STRIP" goes in as
                        // "strip". A unit with a null status or name throws and drops to the
                        // technical-error toast.
                        ProductDetailsActivity.getUnitNames(activity).add(NetworkUtils.capitalizeWords(ProductDetailsActivity.getUnits(activity).get(i).getName().toLowerCase()));
                    }
                }
                return;
            }
            // For an error status the body is read for its message; a null body throws into the
            // catch, which shows the technical error.
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(), (response.body()).getMessage(), true);
        } catch (Exception exception) {
            exception.printStackTrace();
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(), activity.getResources().getString(R.string.technical_error), true);
        }
    }

    public void onFailure(Call<UnitResponceModel> call, Throwable t) {
        try {
            // A network failure only shows a toast; the units and names stay as they were.
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(), activity.getString(R.string.error), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public ProductUnitCallback(ProductDetailsActivity activity) {
        this.activity = activity;
    }
}

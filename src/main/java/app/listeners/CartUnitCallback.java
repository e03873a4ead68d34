package app.listeners;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.CartActivity;
import com.zaldavo.excellimpex.model.unit.UnitModel;
import com.zaldavo.excellimpex.model.unit.UnitResponceModel;

import java.util.ArrayList;

import app.cart.ui.ToastHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the unit list for the cart screen and copies the names of units whose status is "1"
 * into the activity's distributor-name list.
 */
public class CartUnitCallback implements Callback<UnitResponceModel> {

    private final CartActivity activity;

    public CartUnitCallback(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UnitResponceModel> call, Response<UnitResponceModel> response) {
        try {
            if (response.isSuccessful()) {


                UnitResponceModel models = response.body();

                CartActivity.setUnits(activity, (ArrayList<UnitModel>) models.getData());
                // The spinner names are rebuilt on every resume, not appended to the old ones.
                CartActivity.getDistributorNames(activity).clear();

                // Status is compared case-insensitively with "1", and every other status is
                // skipped. Names are appended to the list cleared above.
                for (int i = 0; i < CartActivity.getUnits(activity).size(); i++) {
                    if (CartActivity.getUnits(activity).get(i).getStatus().equalsIgnoreCase("1")) {
                        CartActivity.getDistributorNames(activity).add(CartActivity.getUnits(activity).get(i).getName());
                    }
                }
                // Only the listed (active) units are kept, so a spinner position indexes the unit it shows.
                CartActivity.getUnits(activity).removeIf(unit -> !unit.getStatus().equalsIgnoreCase("1"));


            } else {

                ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(),
                        response.body().getMessage(),
                        true);
            }

        } catch (Exception e) {
            // Any exception raised while reading the response ends here and shows the generic
            // technical-error toast.
            e.printStackTrace();
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.technical_error),
                    true);
        }
    }

    /**
     * A transport failure only shows a generic error; the stored units are left unchanged.
     */
    @Override
    public void onFailure(Call<UnitResponceModel> call, Throwable t) {
        try {
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(),
                    activity.getString(R.string.error),
                    true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Loads the units for the search screen. On success it replaces the activity's unit list with
 * everything returned and adds to the suggestions only the names of units whose status is 1. On an
 * error status it reads the message from the error body with Gson.
 */
package app.listeners;

import com.google.gson.Gson;
import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.SearchActivity;
import com.zaldavo.excellimpex.model.unit.UnitResponceModel;

import java.util.ArrayList;

import app.cart.ui.ToastHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnitLoadCallback implements Callback<UnitResponceModel> {
    public final SearchActivity activity;

    public UnitLoadCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UnitResponceModel> call, Response<UnitResponceModel> response) {
        try {
            if (response.isSuccessful()) {
                UnitResponceModel responceModel = response.body();
                // units keeps every unit while suggestions holds only active names, so a unit's
                // index in units is not its spinner position.
                activity.units = (ArrayList) responceModel.getData();
                for (int i = 0; i < activity.units.size(); i++) {
                    if (activity.units.get(i).getStatus().equalsIgnoreCase("1"))
                        activity.suggestions.add(activity.units.get(i).getName());
                }
            } else ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(), new Gson().fromJson(response.errorBody().charStream(), UnitResponceModel.class).getMessage(), true);
        } catch (Exception e) {
            // Reached for any exception above, including an error body that cannot be parsed.
            e.printStackTrace();
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(), activity.getResources().getString(R.string.technical_error), true);
        }
    }

    @Override
    public void onFailure(Call<UnitResponceModel> call, Throwable t) {
        // A network failure shows the generic error text, and units and suggestions stay as they
        // were.
        try {
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(), activity.getString(R.string.error), true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

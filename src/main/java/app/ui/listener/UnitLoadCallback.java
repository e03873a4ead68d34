/*
 * Loads the unit list that feeds the add-to-cart spinner on ProductListFragment. A successful
 * reply replaces the fragment's units and adds the matching names to unitNames; an unsuccessful
 * one reads the message from the error body. Any exception or network failure shows a generic
 * error toast.
 */
package app.ui.listener;

import android.util.Log;

import com.google.gson.Gson;
import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.fragment.ProductListFragment;
import com.zaldavo.excellimpex.model.unit.UnitModel;
import com.zaldavo.excellimpex.model.unit.UnitResponceModel;

import app.cart.ui.ToastHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class UnitLoadCallback implements Callback<UnitResponceModel> {
    private final ProductListFragment fragment;

    public UnitLoadCallback(ProductListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<UnitResponceModel> call, Response<UnitResponceModel> response) {
        try {
            if (response.isSuccessful()) {
                UnitResponceModel responceModel = response.body();
                // Only the active units are kept, so a spinner position indexes units and unitNames alike.
                fragment.units = UnitModel.active(responceModel.getData());
                for (int i = 0; i < fragment.units.size(); i++) {
                    // units keeps only the status "1" units, whose names are appended to whatever
                    // unitNames already holds. A null status throws into the catch.
                    if (fragment.units.get(i).getStatus().equalsIgnoreCase("1")) {
                        fragment.unitNames.add(fragment.units.get(i).getName());
                    }
                }
            } else {
                // The error body is parsed with Gson as a UnitResponceModel to get its message; a
                // body that does not parse throws into the catch below.
                ToastHelper.showErrorToastAtTopFromContext(fragment.getContext(), new Gson().fromJson(response.errorBody().charStream(), UnitResponceModel.class).getMessage(), true);

            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("Error", e.getMessage());
            // Every exception, including a parse failure, ends with the technical_error text.
            ToastHelper.showErrorToastAtTopFromContext(fragment.getContext(), fragment.getResources().getString(R.string.technical_error), true);
        }
    }

    @Override
    public void onFailure(Call<UnitResponceModel> call, Throwable t) {
        try {
            // No progress dialog is touched here; only the generic error string is shown.
            ToastHelper.showErrorToastAtTopFromContext(fragment.getContext(), fragment.getString(R.string.error), true);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

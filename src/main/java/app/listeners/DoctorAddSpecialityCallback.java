/*
 * Loads the speciality list for the doctor add screen. On an HTTP success it stores the returned
 * list on the activity and appends each speciality's name, in order, to the activity's selected
 * speciality name list. A non-success reply shows the body's message. Failures and exceptions show
 * an error toast, and the progress dialog is dismissed on every path.
 */
package app.listeners;

import android.util.Log;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.DoctorAddActivity;
import com.zaldavo.excellimpex.model.speciality.SpecialityResponceModel;

import java.util.ArrayList;

import app.cart.ui.ToastHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoctorAddSpecialityCallback implements Callback<SpecialityResponceModel> {
    public final DoctorAddActivity activity;

    public DoctorAddSpecialityCallback(DoctorAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<SpecialityResponceModel> call, Throwable t) {
        try {
            activity.progressDialog.dismiss();
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity, activity.getString(R.string.error), true);
        } catch (Exception e) {
            e.printStackTrace();
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onResponse(Call<SpecialityResponceModel> call, Response<SpecialityResponceModel> response) {
        activity.progressDialog.dismiss();
        try {
            if (response.isSuccessful()) {
                SpecialityResponceModel body = response.body();
                activity.specialityModels = (ArrayList) body.getData();
                Log.d("DivisionModel", "-" + activity.specialityModels.size());
                // Names are appended to the existing list rather than replacing it. Position i in
                // the name list matches position i in specialityModels only while that list starts
                // out empty, and a second successful load adds the names again.
                for (int i = 0; i < activity.specialityModels.size(); i++) {
                    DoctorAddActivity.getSelectedSpecialityNames(activity).add(activity.specialityModels.get(i).getSpeciality());
                }
                return;
            }
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity, response.body().getMessage(), true);
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity, activity.getResources().getString(R.string.technical_error), true);
        }
    }
}

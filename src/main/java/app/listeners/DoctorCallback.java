package app.listeners;

import android.util.Log;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.PresentationActivity2;
import com.zaldavo.excellimpex.model.doctor.DoctorResponceModel;

import app.cart.ui.ToastHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

/**
 * Receives the doctor list for PresentationActivity2 and stores it on the activity. For each
 * doctor in turn, it sets that doctor's products as the current product list and refreshes the
 * photo views. Error statuses and exceptions show top error toasts, and a network failure
 * dismisses the session dialog and shows a generic error.
 */
public class DoctorCallback implements Callback<DoctorResponceModel> {
    private final PresentationActivity2 activity;

    @Override
    public void onResponse(Call<DoctorResponceModel> call, Response<DoctorResponceModel> response) {
        // The session dialog closes first, whatever the outcome.
        activity.session.dismiss();
        try {
            if (response.isSuccessful()) {
                DoctorResponceModel completedoctorResponceModel = response.body();
                activity.doctors = (ArrayList) completedoctorResponceModel.getData();
                // Each pass overwrites doctorProducts, so after the loop it holds the last
                // doctor's products. For example, with two doctors refreshPhotos runs twice, the
                // second time on doctor two's list. An empty data list leaves doctorProducts and
                // the photos untouched.
                for (int i = 0; i < activity.doctors.size(); i++) {
                    activity.doctorProducts = (ArrayList) activity.doctors.get(i).getProduct();
                    PresentationActivity2.refreshPhotos(activity);
                    Log.d("PRODUCTMODELSIZE", "--" + activity.doctorProducts.size());
                }
            } else {
                // A null error body makes this line throw; the catch then shows the
                // technical-error string.
                ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity, (response.body()).getMessage(), true);
            }
        } catch (Exception exception) {
            Log.d("Error", String.valueOf(exception.getMessage()));
            exception.printStackTrace();
            ToastHelper.INSTANCE.showErrorToastAtTop(activity, activity.getResources().getString(R.string.technical_error), true);
        }
    }

    @Override
    public void onFailure(Call<DoctorResponceModel> call, Throwable t) {
        try {
            activity.session.dismiss();
            ToastHelper.INSTANCE.showErrorToastAtTop(activity, activity.getString(R.string.error), true);
        } catch (Exception e) {
            e.printStackTrace();
            // The dismiss is repeated so the dialog still closes if the toast fails.
            activity.session.dismiss();
        }
    }

    public DoctorCallback(PresentationActivity2 activity) {
        this.activity = activity;
    }
}

/*
 * Loads doctors and their products for PresentationActivity. The session dialog is dismissed
 * first. A successful reply stores the doctor list, takes a product list from it, builds the
 * product list view and logs its size. Unsuccessful replies show the server message and exceptions
 * show the technical-error toast.
 */
package app.listeners;

import android.util.Log;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.PresentationActivity;
import com.zaldavo.excellimpex.model.doctor.DoctorResponceModel;

import java.util.ArrayList;

import app.cart.ui.ToastHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PresentationDoctorCallback implements Callback<DoctorResponceModel> {

    public final PresentationActivity activity;

    public PresentationDoctorCallback(PresentationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<DoctorResponceModel> call, Response<DoctorResponceModel> response) {
        this.activity.session.dismiss();
        DoctorResponceModel body;
        try {
            if (response.isSuccessful()) {
                body = response.body();
                this.activity.doctors = (ArrayList) body.getData();
                // Each pass overwrites doctorProducts, so only the last doctor's products remain.
                // With three doctors it holds the third one's list, and with none it keeps its
                // earlier value.
                for (int i = 0; i < this.activity.doctors.size(); i++) {
                    this.activity.doctorProducts = (ArrayList) this.activity.doctors.get(i).getProduct();
                }
                // setupProductList runs after the loop, so it sees the final product list.
                PresentationActivity.setupProductList(this.activity);
                Log.d("DoctorProductModel", "--" + this.activity.doctorProducts.size());
                return;
            }
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(this.activity, response.body().getMessage(), true);
        } catch (final Exception e) {
            e.printStackTrace();
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(this.activity, this.activity.getResources().getString(R.string.technical_error), true);
        }
    }

    @Override
    public void onFailure(Call<DoctorResponceModel> call, Throwable t) {
        try {
            // The catch dismisses again in case the toast call throws.
            this.activity.session.dismiss();
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(this.activity, this.activity.getString(R.string.error), true);
        } catch (final Exception e) {
            e.printStackTrace();
            this.activity.session.dismiss();
        }
    }
}

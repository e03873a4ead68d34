/*
 * Handles the server reply to saving a doctor on the doctor add screen; the progress dialog is
 * dismissed first on every path. The result is judged by the code field in the reply body, not by
 * the HTTP status. A code of 200 shows the message and closes the screen, 400 shows the message as
 * an error, and any other code shows nothing.
 */
package app.listeners;

import android.util.Log;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.DoctorAddActivity;
import com.zaldavo.excellimpex.model.CommanModel;

import app.cart.ui.ToastHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoctorAddSaveCallback implements Callback<CommanModel> {
    public final DoctorAddActivity activity;

    public DoctorAddSaveCallback(DoctorAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<CommanModel> call, Throwable t) {
        try {
            activity.progressDialog.dismiss();
            // String.valueOf turns a null throwable message into the text "null" for the log.
            Log.d("PrintError", String.valueOf(t.getMessage()));
            ToastHelper.INSTANCE.showErrorToastAtTop(activity, activity.getString(R.string.error), true);
        } catch (Exception e) {
            e.printStackTrace();
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
        activity.progressDialog.dismiss();
        CommanModel commanModel = response.body();
        try {
            if (commanModel.getCode().intValue() == 200) {
                ToastHelper.INSTANCE.showSuccessToastAtBottom(activity, response.body().getMESSAGE(), true);
                activity.finish();
            } else if (commanModel.getCode().intValue() == 400) {
                System.out.print("Error" + response.body().getMESSAGE());
                ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity, response.body().getMESSAGE(), true);
            }
        } catch (Exception e) {
            // A missing body or code throws above and ends here with the technical error toast.
            e.printStackTrace();
            Log.d("printError", e.getMessage());
            ToastHelper.INSTANCE.showErrorToastAtTop(activity, activity.getResources().getString(R.string.technical_error), true);
        }
    }
}

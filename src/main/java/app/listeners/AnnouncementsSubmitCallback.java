/*
 * Handles the server reply to submitting a new announcement. Success shows the server's message
 * and closes the add screen, and a failed reply tries to show the same message. Any exception
 * while doing so falls back to the technical-error string, and a network failure shows the generic
 * error string.
 */
package app.listeners;

import android.util.Log;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.AddAnnouncementsActivity;
import com.zaldavo.excellimpex.model.CommanModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import common.util.AppUtils;

public class AnnouncementsSubmitCallback implements Callback<CommanModel> {
    public final AddAnnouncementsActivity activity;
    public AnnouncementsSubmitCallback(AddAnnouncementsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
        // Dismiss runs on the sessionManager before the body is read, so it happens whether the
        // reply succeeds, fails or throws below.
        activity.sessionManager.dismiss();
        // Retrofit gives a null body for unsuccessful replies, and a null body makes getMESSAGE
        // throw into the catch, which then shows the technical-error string.
        CommanModel commanModel = response.body();
        try {
            if (response.isSuccessful()) {
                AppUtils.showToast(activity.getApplicationContext(), commanModel.getMESSAGE());
                activity.finish();
            } else {
                Log.d("Error", "ERROR ELSE IN");
                AppUtils.showToast(activity.getApplicationContext(), commanModel.getMESSAGE());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("Error", e.getMessage());
            AppUtils.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.technical_error));
        }
    }

    @Override
    public void onFailure(Call<CommanModel> call, Throwable t) {
        // The failure handler is wrapped so that an error while logging or showing the message
        // still ends in the catch. The catch dismisses again.
        try {
            activity.sessionManager.dismiss();
            Log.d("Error", String.valueOf(t.getMessage()));
            AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.error));
        } catch (Exception e) {
            e.printStackTrace();
            activity.sessionManager.dismiss();
        }
    }
}

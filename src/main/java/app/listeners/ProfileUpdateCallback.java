/*
 * Reports the result of a profile-update request. The progress dialog is dismissed first. The
 * server's message is then shown as a success or error toast depending on the HTTP status.
 * Exceptions show the technical error string.
 */
package app.listeners;

import android.util.Log;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.ProfileActivity;
import com.zaldavo.excellimpex.model.CommanModel;

import app.cart.ui.ToastHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileUpdateCallback implements Callback<CommanModel> {
    private final ProfileActivity activity;

    public ProfileUpdateCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
        // The dialog is dismissed before the body is read, so it closes even when reading the
        // reply throws.
        activity.progress.dismiss();
        try {
            CommanModel models = response.body();
            if (response.isSuccessful()) {
                ToastHelper.INSTANCE.showSuccessToastAtTop(activity.getApplicationContext(),
                        models.getMESSAGE(),
                        true);

            } else {

                ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(),
                        models.getMESSAGE(),
                        true);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("Error", e.getMessage());
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.technical_error),
                    true);
        }
    }

    @Override
    public void onFailure(Call<CommanModel> call, Throwable t) {
        try {
            // On a transport failure the only action is to close the dialog, and no toast is
            // shown. The catch tries the dismissal a second time.
            activity.progress.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            activity.progress.dismiss();
        }

    }
}

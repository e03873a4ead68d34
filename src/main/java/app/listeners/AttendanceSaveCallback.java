/*
 * Handles the server reply to saving an attendance entry; the loading dialog is dismissed on every
 * path. On an HTTP success it stores the second date part under the "date" preference, shows the
 * server's message as a success toast and closes the screen. Otherwise it shows the body's message
 * as an error, and any exception shows the technical error toast.
 */
package app.listeners;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.AttdanceActivity;
import com.zaldavo.excellimpex.model.CommanModel;

import common.util.AppUtils;
import app.cart.ui.ToastHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceSaveCallback implements Callback<CommanModel> {
    public final AttdanceActivity activity;

    public AttendanceSaveCallback(AttdanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<CommanModel> call, Throwable t) {
        try {
            // Dismissing before the toast closes the dialog even if showing the toast fails; the
            // catch dismisses it again in that case.
            activity.loadingDialog.dismiss();
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(), activity.getString(R.string.error), true);
        } catch (Exception e) {
            e.printStackTrace();
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
        activity.loadingDialog.dismiss();
        CommanModel commanModel = response.body();
        try {
            if (response.isSuccessful()) {
                // dateParts must hold at least two entries, or this index throws and the technical
                // error toast appears.
                AppUtils.setPreference(activity, "date", activity.dateParts[1]);
                ToastHelper.INSTANCE.showSuccessToastAtBottom(activity, commanModel.getMESSAGE(), true);
                activity.finish();
                return;
            }
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(), response.body().getMESSAGE(), true);
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(), activity.getResources().getString(R.string.technical_error), true);
        }
    }
}

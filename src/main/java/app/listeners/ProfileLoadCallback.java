/*
 * Fills the profile screen from the user-profile reply. The progress dialog is dismissed first.
 * Values are copied only when the HTTP reply is successful and the body's code is 200. Each value
 * is copied only if it is non-empty, so a missing value leaves the current field text or activity
 * value as it was. Some values fill visible fields, and the others are kept on the activity. A
 * body code other than 200 shows the server's message. Exceptions show their own message.
 */
package app.listeners;

import android.text.TextUtils;
import android.util.Log;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.ProfileActivity;
import com.zaldavo.excellimpex.model.login.UserResponceModel;

import app.cart.ui.ToastHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileLoadCallback implements Callback<UserResponceModel> {
    private final ProfileActivity activity;

    public ProfileLoadCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UserResponceModel> call, Response<UserResponceModel> response) {
        // The dialog is dismissed before the try, so it closes even if reading the reply throws.
        activity.progress.dismiss();
        try {
            if (response.isSuccessful()) {

                // Both the HTTP status and the body's code must succeed. For example, an HTTP 200
                // reply carrying code 400 goes to the else branch and shows the server's message.
                if (response.body().getCode() == 200) {
                    // TextUtils.isEmpty is true for both null and "", so either one skips the
                    // copy.
                    if (!TextUtils.isEmpty(response.body().getData().getName())) {
                        activity.edt_name.setText(response.body().getData().getName());
                    }

                    if (!TextUtils.isEmpty(response.body().getData().getDob())) {
                        // The visible text goes through the activity's formatDate, while the raw
                        // server value is kept in dob just below.
                        activity.edt_dob.setText(activity.formatDate(response.body().getData().getDob()));
                    }

                    if (!TextUtils.isEmpty(response.body().getData().getDob())) {
                        activity.dob = response.body().getData().getDob();
                    }

                    if (!TextUtils.isEmpty(response.body().getData().getAddress())) {
                        activity.edt_address.setText(response.body().getData().getAddress());
                    }

                    if (!TextUtils.isEmpty(response.body().getData().getDrugLicenseNo())) {
                        activity.edt_drg.setText(response.body().getData().getDrugLicenseNo());
                    }

                    if (!TextUtils.isEmpty(response.body().getData().getGstNo())) {
                        activity.edt_gst.setText(response.body().getData().getGstNo());
                    }

                    if (!TextUtils.isEmpty(response.body().getData().getEmail())) {
                        activity.edt_email.setText(response.body().getData().getEmail());
                    }

                    if (!TextUtils.isEmpty(response.body().getData().getMobile())) {
                        activity.edt_mobile_number.setText(response.body().getData().getMobile());
                        // The mobile field is locked only when the server supplied a number.
                        // Otherwise the user can still type one.
                        activity.edt_mobile_number.setEnabled(false);
                    }

                    // From here on, values are kept in activity fields rather than shown in the
                    // form.
                    if (!TextUtils.isEmpty(response.body().getData().getFname())) {
                        activity.firstName = response.body().getData().getFname();
                    }
                    if (!TextUtils.isEmpty(response.body().getData().getPrefferedCo())) {
                        activity.preferredCompany = response.body().getData().getPrefferedCo();
                    }
                    if (!TextUtils.isEmpty(response.body().getData().getPrefferedTr())) {
                        activity.preferredTransport = response.body().getData().getPrefferedTr();
                    }
                    if (!TextUtils.isEmpty(response.body().getData().getBookingSt())) {
                        activity.bookingStatus = response.body().getData().getBookingSt();
                    }
                    if (!TextUtils.isEmpty(response.body().getData().getState())) {
                        activity.state = response.body().getData().getState();
                    }
                    if (!TextUtils.isEmpty(response.body().getData().getDistrict())) {
                        activity.district = response.body().getData().getDistrict();
                    }

                } else {

                    // This branch is reached when the HTTP call succeeded but the body's code is
                    // not 200.
                    ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(),
                            response.body().getMessage(),
                            true);
                }

            } else {

                // A non-2xx reply has no body to read, so the generic technical error is shown.
                ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(),
                        activity.getString(R.string.technical_error),
                        true);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("Error", e.getMessage());
            // This toast shows the exception's own message, not the technical error string used in
            // the other branches.
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(),
                    e.getMessage(),
                    true);
        }
    }

    @Override
    public void onFailure(Call<UserResponceModel> call, Throwable t) {
        try {
            // The dialog is dismissed inside the try and again in the catch, so it closes even if
            // logging or the toast throws.
            activity.progress.dismiss();
            // String.valueOf turns a null message into "null", so the log call always gets a
            // string.
            Log.d("Error", String.valueOf(t.getMessage()));
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(),
                    activity.getString(R.string.error),
                    true);
        } catch (Exception e) {
            e.printStackTrace();
            activity.progress.dismiss();
        }
    }
}

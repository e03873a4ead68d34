/*
 * On submit, asks the profile activity to update the profile, but only when the network is
 * available and every field check passes.
 */
package app.listeners;

import android.view.View;

import com.zaldavo.excellimpex.activity.ProfileActivity;

import app.cart.ui.NetworkUtils;

public class ProfileSubmitClickListener implements View.OnClickListener {
    private final ProfileActivity activity;

    public ProfileSubmitClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The && operator stops at the first false, so the checks run left to right and the later
        // ones are skipped. For example, if the email fails, the mobile, date-of-birth, address,
        // license and GST checks never run.
        if (NetworkUtils.isNetworkAvailable(activity.getApplicationContext()) && activity.validateName() && activity.validateEmail() && activity.validateMobileNumber() && activity.validateDob() && activity.validateAddress() && activity.validateDrugLicense() && activity.validateGst()) {
            ProfileActivity.updateProfile(activity);
        }
    }
}

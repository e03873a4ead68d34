/*
 * Decides where the splash screen goes after the server's version check. On failure it hides the
 * loader and asks the activity to reload. On an HTTP success, an installed version code at least
 * as high as the server's version goes to the main screen when the "IsLogin" flag is set in the
 * "appdata" preferences, or to login otherwise, and then finishes the splash. A lower installed
 * version shows the update alert.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import common.util.AppUtils;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.LoginActivity;
import com.zaldavo.excellimpex.activity.MainActivity;
import com.zaldavo.excellimpex.activity.SplashActivity;
import com.zaldavo.excellimpex.model.VersionModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashVersionCallback implements Callback<VersionModel> {
    public final SplashActivity activity;

    public SplashVersionCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<VersionModel> call, Throwable t) {
        try {
            activity.avi_loader.hide();
            SplashActivity.reloadData(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(Call<VersionModel> call, Response<VersionModel> response) {
        activity.avi_loader.hide();
        try {
            if (response.isSuccessful()) {
                VersionModel body = response.body();
                // For integers, greater than version minus one means at least the version: with
                // server version 12, installed 12 passes and installed 11 shows the update alert.
                if (SplashActivity.getVersionCode(activity.getApplicationContext()) > (body.getVersion().intValue() - 1)) {
                    Activity next;
                    if (activity.getApplication().getSharedPreferences("appdata", Context.MODE_PRIVATE).getBoolean("IsLogin", false)) {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        next = activity;
                    } else {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        next = activity;
                    }
                    next.finish();
                } else {
                    SplashActivity.showUpdateAlert(activity);
                }
            } else {
                AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.technical_error));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showToast(activity.getApplicationContext(), response.message());
        }
    }
}

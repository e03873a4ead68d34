/*
 * Receives the reply to the login request sent from LoginActivity. Each path first closes the
 * activity's progress helper and then either persists the first returned user and moves on to
 * MainActivity, or reports a message on the login screen. storeUser is shared with
 * UserResponseCallback, which rewrites the same preference keys on a later refresh, so a key added
 * here reaches both paths.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.LoginActivity;
import com.zaldavo.excellimpex.activity.MainActivity;
import com.zaldavo.excellimpex.model.login.LoginModel;
import com.zaldavo.excellimpex.model.login.LoginResponceModel;

import java.util.List;

import common.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Login result. Success (2xx, code 200, a user in LOGIN_DETAILS) stores the user in "appdata" and
 * opens the main screen; otherwise the server's message is shown.
 */
public class LoginResponseCallback implements Callback<LoginResponceModel> {
    /**
     * The login screen that sent the request; its authHelper, loginModels list and showMessage are
     * used from here.
     */
    public final LoginActivity activity;

    public LoginResponseCallback(LoginActivity activity) {
        this.activity = activity;
    }

    /** Marks the user as logged in and stores the user's values that the screens read. */
    public static void saveUser(Context context, LoginModel user) {
        // storeUser fills the editor and this adds the IsLogin flag; commit writes synchronously,
        // so flag and user are on disk before MainActivity starts.
        storeUser(context, user).putBoolean("IsLogin", true).commit();
    }

    /** An "appdata" editor holding the user's values under the keys the screens read; the caller commits. */
    public static SharedPreferences.Editor storeUser(Context context, LoginModel user) {
        // The same id is written under USER_ID, ID and user_id, so each of those keys holds one
        // value; nothing is written here until the caller commits.
        return context.getSharedPreferences(AppUtils.PREFS, Context.MODE_PRIVATE).edit()
                .putString("USER_ID", user.getId())
                .putString("ID", user.getId())
                .putString("user_id", user.getId())
                .putString("USER_NAME", user.getName())
                .putString("EMAIL", user.getEmail())
                .putString("MOBILENAME", user.getMobile())
                .putString("ADDRESS", user.getAddress())
                .putString("GSTAPPLY", user.getGstApply())
                .putString("COMPANY_NAME", user.getFname())
                .putString("designation_type", user.getDesignationType())
                .putString("distributor_id", user.getDistributorId())
                .putString("manager_id", user.getManagerId())
                .putString("sales_id", user.getSalesId())
                .putString("stockist_id", user.getStockistId())
                .putString("stockist_operation_type", user.getStockistOperationType());
    }

    @Override
    public void onResponse(Call<LoginResponceModel> call, Response<LoginResponceModel> response) {
        // Dismissed before any branch, so the progress closes on success, on a server error and on
        // an empty body alike.
        activity.authHelper.dismiss();
        LoginResponceModel body = response.body();
        if (!response.isSuccessful() || body == null) {
            activity.showMessage(activity.getString(R.string.technical_error));
            return;
        }
        List<LoginModel> users = body.getLOGINDETAILS();
        // getCode() is checked for null before the comparison with 200, which would otherwise
        // unbox a null Integer; all returned users go into loginModels but only the first is
        // stored.
        if (body.getCode() != null && body.getCode() == 200 && users != null && !users.isEmpty()) {
            activity.loginModels.addAll(users);
            saveUser(activity, users.get(0));
            activity.startActivity(new Intent(activity, MainActivity.class));
            // finish removes the login screen, so Back from the main screen does not return to it.
            activity.finish();
        } else {
            activity.showMessage(body.getMESSAGE());
        }
    }

    @Override
    public void onFailure(Call<LoginResponceModel> call, Throwable t) {
        // A network or parsing failure: the progress is closed and a generic error shown; stored
        // values are not touched.
        activity.authHelper.dismiss();
        t.printStackTrace();
        activity.showMessage(activity.getString(R.string.error));
    }
}

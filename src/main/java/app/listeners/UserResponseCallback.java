package app.listeners;

import android.util.Log;

import com.google.gson.Gson;
import com.zaldavo.excellimpex.activity.MainActivity;
import com.zaldavo.excellimpex.model.login.LoginModel;
import com.zaldavo.excellimpex.model.login.UserModel;
import com.zaldavo.excellimpex.model.login.UserResponceModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Background refresh of the signed-in user (login/user_details): stores the user's values again,
 * with total_turnover (read by the chart screen). Failures leave the stored values as they are.
 */
public class UserResponseCallback implements Callback<UserResponceModel> {
    public final MainActivity activity;

    public UserResponseCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UserResponceModel> call, Response<UserResponceModel> response) {
        UserResponceModel body = response.body();
        if (!response.isSuccessful() || body == null || body.getCode() == null || body.getCode() != 200 || body.getData() == null) {
            Log.d("user_details", "not refreshed: " + response.code() + " " + (body == null ? "" : body.getMessage()));
            return;
        }
        UserModel data = body.getData();
        Gson gson = new Gson();
        // UserModel carries LoginModel's fields (same JSON keys) plus profile_pic and total_turnover.
        LoginModel user = gson.fromJson(gson.toJsonTree(data), LoginModel.class);
        LoginResponseCallback.storeUser(activity.getApplicationContext(), user)
                .putString("total_turnover", String.valueOf(data.getTotalTurnover() == null ? 0 : data.getTotalTurnover()))
                .commit();
    }

    @Override
    public void onFailure(Call<UserResponceModel> call, Throwable t) {
        Log.d("user_details", "not refreshed", t);
    }
}

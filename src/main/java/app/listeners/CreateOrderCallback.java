/*
 * Handles the reply to an order-creation request. The activity's progress dialog is dismissed
 * first. A successful reply shows the server's message, goes back to the main activity, resets the
 * saved cart count, clears the activity's cache and finishes the order screen. Other replies show
 * the server's message as an error. Exceptions show the technical error string.
 */
package app.listeners;

import android.content.Intent;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.CreateOrderActivity;
import com.zaldavo.excellimpex.activity.MainActivity;
import com.zaldavo.excellimpex.model.CommanModel;

import app.cart.ui.ToastHelper;
import common.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateOrderCallback implements Callback<CommanModel> {
    private final CreateOrderActivity activity;

    public CreateOrderCallback(CreateOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
        // The dialog is dismissed before the body is read, so it closes even when reading the
        // reply throws.
        CreateOrderActivity.getProgressDialog(activity).dismiss();
        try {
            CommanModel models = response.body();
            if (response.isSuccessful()) {
                ToastHelper.INSTANCE.showSuccessToastAtTop(activity.getApplicationContext(),
                        models.getMESSAGE(),
                        true);
                Intent intent = new Intent(activity, MainActivity.class);
                // Activities above an existing MainActivity are removed.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The steps run in this order: start the main screen, zero the stored count, clear
                // the cache, then finish this activity last.
                activity.startActivity(intent);
                // This sets the value stored under the "cart_count" key back to 0.
                AppUtils.saveInt(activity.getApplicationContext(), "cart_count", 0);
                CreateOrderActivity.clearCache(activity.getApplicationContext());
                activity.finish();

            } else {

                ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(),
                        models.getMESSAGE(),
                        true);
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.technical_error),
                    true);
        }
    }

    @Override
    public void onFailure(Call<CommanModel> call, Throwable t) {
        try {
            // The dialog is dismissed inside the try and again in the catch, so it closes even if
            // showing the toast throws.
            CreateOrderActivity.getProgressDialog(activity).dismiss();
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(),
                    activity.getString(R.string.error),
                    true);
        } catch (Exception e) {
            e.printStackTrace();
            CreateOrderActivity.getProgressDialog(activity).dismiss();
        }
    }
}

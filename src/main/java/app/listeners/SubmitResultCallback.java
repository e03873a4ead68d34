/*
 * Handles the reply to an add-to-cart request from the search screen. It closes the progress
 * dialog and shows the server message in a top toast, and only on a successful HTTP status does it
 * increment the activity's cart count.
 */
package app.listeners;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.SearchActivity;
import com.zaldavo.excellimpex.model.CommanModel;

import app.cart.ui.ToastHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmitResultCallback implements Callback<CommanModel> {
    public final SearchActivity activity;

    public SubmitResultCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
        SearchActivity.getProgress(activity).dismiss();
        // Any exception while reading the body, such as a missing body, ends in the
        // technical-error toast.
        try {
            if (response.isSuccessful()) {
                ToastHelper.INSTANCE.showSuccessToastAtTop(activity.getApplicationContext(), response.body().getMESSAGE(), true);
                activity.incrementCartCount();
            }else{
                ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(), response.body().getMESSAGE(), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(), activity.getResources().getString(R.string.technical_error), true);
        }

    }

    @Override
    public void onFailure(Call<CommanModel> call, Throwable t) {
        // If showing the error toast throws, the catch still closes the progress dialog so it does
        // not stay on screen.
        try {
            SearchActivity.getProgress(activity).dismiss();
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(), activity.getString(R.string.error), true);
        } catch (Exception ex) {
            ex.printStackTrace();
            SearchActivity.getProgress(activity).dismiss();
        }
    }
}

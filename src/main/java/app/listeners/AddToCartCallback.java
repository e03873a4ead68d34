/*
 * Handles the server's reply to an add-to-cart request made from the product details screen. Both
 * callbacks first dismiss the activity's session dialog, then report the outcome in a toast at the
 * top of the screen. Only a successful HTTP reply also raises the activity's cart count. Any
 * exception while the reply is read is reported with the generic technical error string.
 */
package app.listeners;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.ProductDetailsActivity;
import com.zaldavo.excellimpex.model.CommanModel;

import app.cart.ui.ToastHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddToCartCallback implements Callback<CommanModel> {
    private final ProductDetailsActivity activity;

    public AddToCartCallback(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
        // The dialog is dismissed before the body is read, so it closes even when reading the
        // reply throws below.
        this.activity.session.dismiss();
        try {
            CommanModel models = response.body();
            if (response.isSuccessful()) {
                ToastHelper.INSTANCE.showSuccessToastAtTop(activity.getApplicationContext(),
                        models.getMESSAGE(),
                        true);
                // This runs after the success toast. An unsuccessful reply leaves the count
                // unchanged.
                activity.incrementCartCount();

            } else {
                ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(),
                        models.getMESSAGE(),
                        true);
            }

        } catch (Exception e) {
            // Any exception thrown while the reply is read ends here, and the generic technical
            // error string is shown in place of the server's message.
            e.printStackTrace();
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(),
            activity.getResources().getString(R.string.technical_error),
                    true);
        }
    }

    @Override
    public void onFailure(Call<CommanModel> call, Throwable t) {
        try {
            // The dialog is dismissed inside the try and again in the catch, so it still closes if
            // showing the toast throws.
            this.activity.session.dismiss();
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity.getApplicationContext(),
                    activity.getString(R.string.error),
                    true);
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.session.dismiss();
        }
    }
}

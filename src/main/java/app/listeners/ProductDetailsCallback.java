package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.ProductDetailsActivity;
import com.zaldavo.excellimpex.model.Productmodel.ProductResponceModel;

import app.cart.ui.ToastHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

/**
 * Receives the product reply for ProductDetailsActivity. On success it shows the main layout,
 * stores the products, takes the cash-discount percent string and calls bindProduct to fill the
 * screen. An error status, an exception or a network failure hides the main layout and shows an
 * error toast at the top. The session dialog is dismissed on every path.
 */
public class ProductDetailsCallback implements Callback<ProductResponceModel> {
    private final ProductDetailsActivity activity;

    public void onResponse(Call<ProductResponceModel> call, Response<ProductResponceModel> response) {
        activity.session.dismiss();
        try {
            if (response.isSuccessful()) {
                // The layout is shown before binding, so if bindProduct throws, the catch hides it
                // again.
                activity.relative_main.setVisibility(View.VISIBLE);
                ProductResponceModel product_responce_model2 = response.body();
                activity.products = (ArrayList) product_responce_model2.getData();
                // The discount is set only when the first entry's percentage is non-empty;
                // otherwise the earlier value stays, as it does for an empty discount list, which
                // is no discount.
                if (!product_responce_model2.getCashDiscount().isEmpty() && !TextUtils.isEmpty(product_responce_model2.getCashDiscount().get(0).getCashDiscountPercentage())) {
                    // The percentage is stored as the raw string; nothing is parsed to a number
                    // here.
                    ProductDetailsActivity.setDiscountPercent(activity, product_responce_model2.getCashDiscount().get(0).getCashDiscountPercentage());
                }
                // The products and discount are both stored before bindProduct runs.
                ProductDetailsActivity.bindProduct(activity);
                return;
            }
            // An error status hides the main layout. A null body makes the toast line throw, and
            // the catch then shows the technical error instead.
            activity.relative_main.setVisibility(View.GONE);
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity, (response.body()).getMessage(), true);
        } catch (Exception exception) {
            activity.relative_main.setVisibility(View.GONE);
            exception.printStackTrace();
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity, activity.getResources().getString(R.string.technical_error), true);
        }
    }

    public void onFailure(Call<ProductResponceModel> call, Throwable t) {
        try {
            // A network failure hides the main layout, just as the error paths in onResponse do.
            activity.relative_main.setVisibility(View.GONE);
            activity.session.dismiss();
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity, activity.getString(R.string.error), true);
        } catch (Exception e) {
            e.printStackTrace();
            activity.session.dismiss();
        }
    }

    public ProductDetailsCallback(ProductDetailsActivity activity) {
        this.activity = activity;
    }

}

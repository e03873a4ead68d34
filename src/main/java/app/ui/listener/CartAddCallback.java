/*
 * Handles the server's reply to an add-to-cart request made from the product list. It closes the
 * fragment's progress dialog, shows the reply message as a top toast, and on success bumps and
 * persists the fragment's cart count. Any exception while reading the reply falls back to the
 * technical_error string.
 */
package app.ui.listener;

import common.util.AppUtils;

import android.util.Log;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.fragment.ProductListFragment;
import com.zaldavo.excellimpex.model.CommanModel;

import app.cart.ui.ToastHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartAddCallback implements Callback<CommanModel> {

    private final ProductListFragment fragment;

    public CartAddCallback(ProductListFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
        // Dismissed before the try so the dialog closes even when reading the body throws.
        fragment.progressDialog.dismiss();
        try {
            if (response.isSuccessful()) {
                ToastHelper.showSuccessToastAtTop(fragment.getContext(), response.body().getMESSAGE(), true);
                // Each successful add raises cartCount by one, for example from 2 to 3.
                // That value is saved by AppUtils.saveInt under "cart_count".
                fragment.cartCount++;
                AppUtils.saveInt(fragment.getContext(), "cart_count", fragment.cartCount);
            } else {
                ToastHelper.showErrorToastAtTopFromContext(fragment.getContext(),  response.body().getMESSAGE(), true);

            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("Error", e.getMessage());
            ToastHelper.showErrorToastAtTopFromContext(fragment.getContext(), fragment.getResources().getString(R.string.technical_error), true);

        }
    }

    @Override
    public void onFailure(Call<CommanModel> call, Throwable t) {
        try {
            fragment.progressDialog.dismiss();
            ToastHelper.showErrorToastAtTopFromContext(fragment.getContext(), fragment.getString(R.string.error), true);

        } catch (Exception ex) {
            ex.printStackTrace();
            // Reached when dismissing or showing the toast throws; the dialog is dismissed again
            // so it is not left open.
            fragment.progressDialog.dismiss();
        }
    }
}

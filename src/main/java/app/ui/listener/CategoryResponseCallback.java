/*
 * Receives the category list request's reply for CategoryFragment. A successful reply replaces the
 * fragment's categories list and rebuilds its RecyclerView; an unsuccessful one or any exception
 * shows an error toast, and a network failure shows the generic error string.
 */
package app.ui.listener;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.fragment.CategoryFragment;
import com.zaldavo.excellimpex.model.category.CategoryResponceModel;

import app.cart.ui.ToastHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class  CategoryResponseCallback implements Callback<CategoryResponceModel> {

    private final CategoryFragment fragment;


    public CategoryResponseCallback(CategoryFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onResponse(Call<CategoryResponceModel> call, Response<CategoryResponceModel> response) {
        // Closed first, outside the try, so it is dismissed whatever the reply holds.
        fragment.progressDialog.dismiss();
        try {
            if(response.isSuccessful()){
                CategoryResponceModel categoryResponceModel = response.body();
                // Unchecked raw cast; the click listener later reads categories by adapter
                // position, so the list must be set before the RecyclerView is built.
                fragment.categories = (ArrayList) categoryResponceModel.getData();
                CategoryFragment.setupRecyclerView(fragment);
            }
            else {
                ToastHelper.showErrorToastAtTopFromContext(fragment.getContext(), response.body().getMessage(), true);

            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.showErrorToastAtTopFromContext(fragment.getContext(), fragment.getResources().getString(R.string.technical_error), true);

        }
    }

    @Override
    public void onFailure(Call<CategoryResponceModel> call, Throwable t) {
        try {
            fragment.progressDialog.dismiss();
            ToastHelper.showErrorToastAtTopFromContext(fragment.getContext(), fragment.getString(R.string.error), true);

        } catch (Exception ex) {
            ex.printStackTrace();
            // Dismissed again so the dialog does not stay open if the toast throws.
            fragment.progressDialog.dismiss();
        }
    }
}

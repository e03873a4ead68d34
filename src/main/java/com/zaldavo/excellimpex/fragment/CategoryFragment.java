/*
 * Shows a list of categories. onCreateView binds the layout and creates an empty list. When the
 * network is available, it also shows a progress dialog and requests the categories, handing the
 * response to a CategoryResponseCallback built with this fragment. setupRecyclerView gives the
 * recycler view a vertical list layout and a CategoryAdapter over the categories list, then sets
 * the adapter's click listener.
 */
package com.zaldavo.excellimpex.fragment;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.ui.ProgressDialog;
import app.cart.ui.NetworkUtils;
import app.network.api.ApiService;
import app.network.api.RetrofitFactory;
import app.ui.listener.CategoryItemClickListener;
import app.ui.listener.CategoryResponseCallback;

import butterknife.ButterKnife;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.adapter.CategoryAdapter;
import com.zaldavo.excellimpex.model.category.CategoryModel;

import java.util.ArrayList;

public class CategoryFragment extends Fragment {
    public ArrayList<CategoryModel> categories;

    public ProgressDialog progressDialog;

    public RecyclerView recyclerview_category;


    /**
     * Needs recyclerview_category to be bound and categories to be created, and onCreateView does
     * both. The click listener is set after the adapter is attached to the recycler view.
     */
    public static void setupRecyclerView(CategoryFragment categoryFragment) {
        categoryFragment.recyclerview_category.setLayoutManager(new LinearLayoutManager(categoryFragment.getContext()));
        CategoryAdapter categoryAdapter = new CategoryAdapter(categoryFragment, categoryFragment.categories);
        categoryFragment.recyclerview_category.setAdapter(categoryAdapter);
        categoryAdapter.listener = new CategoryItemClickListener(categoryFragment);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_category, viewGroup, false);
        ButterKnife.bind(this, inflate);
        // The dialog and the empty list are made before the request is queued, so both exist when
        // its response arrives.
        this.progressDialog = ProgressDialog.create(getContext());
        this.categories = new ArrayList<>();

        // When offline, no request is made and no dialog is shown, so the list stays empty and
        // nothing in this class sets an adapter.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            this.progressDialog.show();
            RetrofitFactory.createRetrofit().create(ApiService.class).getCategories().enqueue(new CategoryResponseCallback(this));
        }

        return inflate;
    }

}

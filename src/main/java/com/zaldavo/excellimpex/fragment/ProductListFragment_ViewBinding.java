/*
 * Assigns ProductListFragment's recyclerview_product_list from the inflated view when
 * ButterKnife.bind builds this binder; the lookup fails, naming the quoted field, if the layout
 * has no view with that id.
 */
package com.zaldavo.excellimpex.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zaldavo.excellimpex.R;

public class ProductListFragment_ViewBinding implements Unbinder {

    public ProductListFragment_ViewBinding(ProductListFragment productListFragment, View view) {
        productListFragment.recyclerview_product_list = Utils.findRequiredViewAsType(view, R.id.recyclerview_product_list, "field 'recyclerview_product_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}

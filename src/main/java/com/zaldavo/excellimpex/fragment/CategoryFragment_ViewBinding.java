/*
 * Fills the fragment's recyclerview_category field from the given view. findRequiredViewAsType
 * throws, naming the field, if that id is missing or is not a RecyclerView.
 */
package com.zaldavo.excellimpex.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zaldavo.excellimpex.R;

public class CategoryFragment_ViewBinding implements Unbinder {
    public CategoryFragment_ViewBinding(CategoryFragment categoryFragment, View view) {
        categoryFragment.recyclerview_category = Utils.findRequiredViewAsType(view, R.id.recyclerview_category, "field 'recyclerview_category'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}

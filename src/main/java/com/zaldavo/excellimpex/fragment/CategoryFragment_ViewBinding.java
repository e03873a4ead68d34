package com.zaldavo.excellimpex.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import b.a.a_2;

import butterknife.Unbinder;

import com.zaldavo.excellimpex.R;

/**
 * Sets the category RecyclerView that setupRecyclerView configures.
 */
public class CategoryFragment_ViewBinding implements Unbinder {
    public CategoryFragment_ViewBinding(CategoryFragment categoryFragment, View view) {
        categoryFragment.recyclerview_category = a_2.a(view, R.id.recyclerview_category, "field 'recyclerview_category'", RecyclerView.class);
    }
}

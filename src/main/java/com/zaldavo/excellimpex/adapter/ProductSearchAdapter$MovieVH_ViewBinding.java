/*
 * Fills the four public view fields of a ProductSearchAdapter.MovieVH holder (one image, two text
 * views and one check box) by looking up each id in the given row view with the expected type.
 * findRequiredViewAsType throws if an id is missing or has another type, and its message names the
 * field.
 */
package com.zaldavo.excellimpex.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zaldavo.excellimpex.R;

public class ProductSearchAdapter$MovieVH_ViewBinding implements Unbinder {
    public ProductSearchAdapter$MovieVH_ViewBinding(ProductSearchAdapter.MovieVH productViewHolder, View view) {
        productViewHolder.img_category = Utils.findRequiredViewAsType(view, R.id.img_category, "field 'img_category'", ImageView.class);
        productViewHolder.txt_category_name = Utils.findRequiredViewAsType(view, R.id.txt_category_name, "field 'txt_category_name'", TextView.class);
        productViewHolder.txt_subcategory_name = Utils.findRequiredViewAsType(view, R.id.txt_subcategory_name, "field 'txt_subcategory_name'", TextView.class);
        productViewHolder.checkbox = Utils.findRequiredViewAsType(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    }

    @Override
    public void unbind() {
    }
}

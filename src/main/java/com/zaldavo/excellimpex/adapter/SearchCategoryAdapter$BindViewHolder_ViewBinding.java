/*
 * Looks up the four required views of a search category row by id and type, and keeps each found
 * view only in a local variable. The lasting effect of the call is the check that each id is
 * present with the stated type, since findRequiredViewAsType throws, naming the field, when one is
 * not.
 */
package com.zaldavo.excellimpex.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zaldavo.excellimpex.R;

public class SearchCategoryAdapter$BindViewHolder_ViewBinding implements Unbinder {
    public SearchCategoryAdapter$BindViewHolder_ViewBinding(SearchCategoryAdapter$BindViewHolder bindViewHolder, View view) {
        ImageView img_category = Utils.findRequiredViewAsType(view, R.id.img_category, "field 'img_category'", ImageView.class);
        TextView txt_category_name = Utils.findRequiredViewAsType(view, R.id.txt_category_name, "field 'txt_category_name'", TextView.class);
        TextView txt_subcategory_name = Utils.findRequiredViewAsType(view, R.id.txt_subcategory_name, "field 'txt_subcategory_name'", TextView.class);
        CheckBox checkbox = Utils.findRequiredViewAsType(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    }

    @Override
    public void unbind() {
    }
}

/*
 * Fills a CategoryAdapter.BindViewHolder's name text and card fields from one inflated category
 * row when ButterKnife.bind runs for that holder. A missing or mistyped id makes
 * findRequiredViewAsType throw IllegalStateException.
 */
package com.zaldavo.excellimpex.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldavo.excellimpex.R;

public class CategoryAdapter$BindViewHolder_ViewBinding implements Unbinder {
    public CategoryAdapter$BindViewHolder_ViewBinding(CategoryAdapter.BindViewHolder bindViewHolder, View view) {
        bindViewHolder.txt_category_name = Utils.findRequiredViewAsType(view, R.id.txt_category_name, "field 'txt_category_name'", TextView.class);
        bindViewHolder.card_main = Utils.findRequiredViewAsType(view, R.id.card_main, "field 'card_main'", CardView.class);
    }

    @Override
    public void unbind() {
    }
}

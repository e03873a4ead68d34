/*
 * Fills a CountryAdapter.BindViewHolder's name field from one inflated country_list row.
 * linear_counry is also looked up and type-checked, and a missing or mistyped id makes holder
 * creation throw IllegalStateException.
 */
package com.zaldavo.excellimpex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldavo.excellimpex.R;

public class CountryAdapter$BindViewHolder_ViewBinding implements Unbinder {
    public CountryAdapter$BindViewHolder_ViewBinding(CountryAdapter.BindViewHolder bindViewHolder, View view) {
        LinearLayout linearLayout = Utils.findRequiredViewAsType(view, R.id.linear_counry, "field 'linear_counry'", LinearLayout.class);
        bindViewHolder.txt_name_country = Utils.findRequiredViewAsType(view, R.id.txt_name_country, "field 'txt_name_country'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}

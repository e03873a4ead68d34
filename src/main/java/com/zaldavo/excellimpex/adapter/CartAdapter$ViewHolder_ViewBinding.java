/*
 * Connects a CartAdapter.ViewHolder to the views of one inflated cart row. The constructor looks
 * up each id in the row view, casts it to the expected widget type and stores it in the matching
 * holder field, which onBindViewHolder later writes to. ButterKnife.bind on a
 * CartAdapter.ViewHolder finds this class by name and runs that constructor, so every lookup
 * happens once, when the holder is created. Every id must be present in the layout, or holder
 * creation fails.
 */
package com.zaldavo.excellimpex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldavo.excellimpex.R;

public class CartAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Each findRequiredViewAsType call throws IllegalStateException, naming the field in its
     * message, if the id is missing from the row view or belongs to a view of another type.
     */
    public CartAdapter$ViewHolder_ViewBinding(CartAdapter.ViewHolder viewHolder, View view) {
        viewHolder.txt_product_name = Utils.findRequiredViewAsType(view, R.id.txt_product_name, "field 'txt_product_name'", TextView.class);
        viewHolder.img_product = Utils.findRequiredViewAsType(view, R.id.img_product, "field 'img_product'", ImageView.class);
        viewHolder.btn_remove_cart = Utils.findRequiredViewAsType(view, R.id.btn_remove_cart, "field 'btn_remove_cart'", RelativeLayout.class);
        viewHolder.txt_prices = Utils.findRequiredViewAsType(view, R.id.txt_prices, "field 'txt_prices'", TextView.class);
        viewHolder.txt_qty = Utils.findRequiredViewAsType(view, R.id.txt_qty, "field 'txt_qty'", TextView.class);
        // The card, the four title views and relative_prices are looked up and type-checked, but
        // they are not stored on the holder.
        CardView cardView = Utils.findRequiredViewAsType(view, R.id.main_layout, "field 'main_layout'", CardView.class);
        viewHolder.txt_discount = Utils.findRequiredViewAsType(view, R.id.txt_discount, "field 'txt_discount'", TextView.class);
        viewHolder.txt_gst = Utils.findRequiredViewAsType(view, R.id.txt_gst, "field 'txt_gst'", TextView.class);
        viewHolder.txt_sub_total = Utils.findRequiredViewAsType(view, R.id.txt_sub_total, "field 'txt_sub_total'", TextView.class);
        viewHolder.txt_cash_discount = Utils.findRequiredViewAsType(view, R.id.txt_cash_discount, "field 'txt_cash_discount'", TextView.class);
        viewHolder.txt_scheme_discount = Utils.findRequiredViewAsType(view, R.id.txt_scheme_discount, "field 'txt_scheme_discount'", TextView.class);
        viewHolder.txt_gst_discount = Utils.findRequiredViewAsType(view, R.id.txt_gst_discount, "field 'txt_gst_discount'", TextView.class);
        viewHolder.txt_total = Utils.findRequiredViewAsType(view, R.id.txt_total, "field 'txt_total'", TextView.class);
        TextView textView = Utils.findRequiredViewAsType(view, R.id.txt_cash_discount_title, "field 'txt_cash_discount_title'", TextView.class);
        textView = Utils.findRequiredViewAsType(view, R.id.txt_scheme_discount_title, "field 'txt_scheme_discount_title'", TextView.class);
        textView = Utils.findRequiredViewAsType(view, R.id.txt_gst_title, "field 'txt_gst_title'", TextView.class);
        textView = Utils.findRequiredViewAsType(view, R.id.txt_total_title, "field 'txt_total_title'", TextView.class);
        RelativeLayout relativeLayout = Utils.findRequiredViewAsType(view, R.id.relative_prices, "field 'relative_prices'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}

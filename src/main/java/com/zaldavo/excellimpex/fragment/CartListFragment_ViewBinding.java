/*
 * Looks up eleven views of the cart screen by id and type: the recyclerview_cart list, the
 * btn_check_out button, the relative_main and relative_details layouts, and seven text views from
 * txt_total_product through txt_net_total. Each found view stays in a local variable and nothing
 * is written to the fragment. The lasting effect is therefore the check that each id exists with
 * that type, since findRequiredViewAsType throws, naming the field, when one does not.
 */
package com.zaldavo.excellimpex.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zaldavo.excellimpex.R;
import com.google.android.material.button.MaterialButton;

public class CartListFragment_ViewBinding implements Unbinder {
    public CartListFragment_ViewBinding(CartListFragment cartListFragment, View view) {
        RecyclerView recyclerview_cart = Utils.findRequiredViewAsType(view, R.id.recyclerview_cart, "field 'recyclerview_cart'", RecyclerView.class);
        MaterialButton btn_check_out = Utils.findRequiredViewAsType(view, R.id.btn_check_out, "field 'btn_check_out'", MaterialButton.class);
        TextView txt_total_product = Utils.findRequiredViewAsType(view, R.id.txt_total_product, "field 'txt_total_product'", TextView.class);
        RelativeLayout relative_main = Utils.findRequiredViewAsType(view, R.id.relative_main, "field 'relative_main'", RelativeLayout.class);
        RelativeLayout relative_details = Utils.findRequiredViewAsType(view, R.id.relative_details, "field 'relative_details'", RelativeLayout.class);
        TextView txt_sub_total = Utils.findRequiredViewAsType(view, R.id.txt_sub_total, "field 'txt_sub_total'", TextView.class);
        TextView txt_gst = Utils.findRequiredViewAsType(view, R.id.txt_gst, "field 'txt_gst'", TextView.class);
        TextView txt_cash_discount = Utils.findRequiredViewAsType(view, R.id.txt_cash_discount, "field 'txt_cash_discount'", TextView.class);
        TextView txt_scheme_discount = Utils.findRequiredViewAsType(view, R.id.txt_scheme_discount, "field 'txt_scheme_discount'", TextView.class);
        TextView txt_total = Utils.findRequiredViewAsType(view, R.id.txt_total, "field 'txt_total'", TextView.class);
        TextView txt_net_total = Utils.findRequiredViewAsType(view, R.id.txt_net_total, "field 'txt_net_total'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}

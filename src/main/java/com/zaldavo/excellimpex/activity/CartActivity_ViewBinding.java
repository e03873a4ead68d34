package com.zaldavo.excellimpex.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.a.a_2;

import butterknife.Unbinder;

import com.zaldavo.excellimpex.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds every view field of CartActivity in one pass; each field's declared type must match the
 * view class behind its id.
 */
public class CartActivity_ViewBinding implements Unbinder {
  public CartActivity_ViewBinding(CartActivity target, View source) {
    target.recyclerview_cart = a_2.a(source, R.id.recyclerview_cart, "field 'recyclerview_cart'", RecyclerView.class);
    target.btn_check_out = a_2.a(source, R.id.btn_check_out, "field 'btn_check_out'", MaterialButton.class);
    target.txt_total_product = a_2.a(source, R.id.txt_total_product, "field 'txt_total_product'", TextView.class);
    target.relative_main = a_2.a(source, R.id.relative_main, "field 'relative_main'", RelativeLayout.class);
    target.relative_details = a_2.a(source, R.id.relative_details, "field 'relative_details'", RelativeLayout.class);
    target.txt_sub_total = a_2.a(source, R.id.txt_sub_total, "field 'txt_sub_total'", TextView.class);
    target.txt_gst = a_2.a(source, R.id.txt_gst, "field 'txt_gst'", TextView.class);
    target.txt_cash_discount = a_2.a(source, R.id.txt_cash_discount, "field 'txt_cash_discount'", TextView.class);
    target.txt_scheme_discount = a_2.a(source, R.id.txt_scheme_discount, "field 'txt_scheme_discount'", TextView.class);
    target.txt_total = a_2.a(source, R.id.txt_total, "field 'txt_total'", TextView.class);
    // The ids from here down are the same ones CreateOrderActivity_ViewBinding binds, so renaming
    // an id means updating both lists.
    target.relative_create_order = a_2.a(source, R.id.relative_create_order, "field 'relative_create_order'", RelativeLayout.class);
    target.txt_net_total = a_2.a(source, R.id.txt_net_total, "field 'txt_net_total'", TextView.class);
    // Contact fields use ids with a loginEdt prefix, so field name and id differ; renaming either
    // side needs the other kept in step.
    target.edtName = a_2.a(source, R.id.loginEdtName, "field 'edtName'", EditText.class);
    target.edtemail = a_2.a(source, R.id.loginEdtemail, "field 'edtemail'", EditText.class);
    target.edtmobile = a_2.a(source, R.id.loginEdtmobile, "field 'edtmobile'", EditText.class);
    target.edtaddress = a_2.a(source, R.id.loginEdtaddress, "field 'edtaddress'", EditText.class);
    target.edtzipcode = a_2.a(source, R.id.loginEdtzipcode, "field 'edtzipcode'", EditText.class);
    target.edtcity = a_2.a(source, R.id.loginEdtcity, "field 'edtcity'", EditText.class);
    target.spinner = a_2.a(source, R.id.spinner, "field 'spinner'", Spinner.class);
    // edt_Distributor_name is bound to loginEdtcountry, not to an id carrying its own name.
    target.edt_Distributor_name = a_2.a(source, R.id.loginEdtcountry, "field 'edt_Distributor_name'", EditText.class);
    target.btn_order_now = a_2.a(source, R.id.btn_order_now, "field 'btn_order_now'", MaterialButton.class);
    target.edtcompany = a_2.a(source, R.id.loginEdtcompany, "field 'edtcompany'", EditText.class);
    target.edtlandmark = a_2.a(source, R.id.loginEdtlandmark, "field 'edtlandmark'", EditText.class);
    target.linear_dialog = a_2.a(source, R.id.linear_dialog, "field 'linear_dialog'", LinearLayout.class);
    target.checkbox = a_2.a(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }
}

/*
 * Binds the cart screen's views to fields of a CartActivity. The constructor looks up each view by
 * resource id under the given root and assigns it, cast to the field's type, so the activity can
 * use the fields once the constructor returns. Nothing is kept on this object, and unbind() leaves
 * the fields as they are.
 */
package com.zaldavo.excellimpex.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zaldavo.excellimpex.R;
import com.google.android.material.button.MaterialButton;

public class CartActivity_ViewBinding implements Unbinder {
  /**
   * ButterKnife's Utils.findRequiredViewAsType throws when an id is absent from source or its view
   * has another type, and the quoted field text goes into that error message. So every id below
   * must exist in the layout that source comes from.
   */
  public CartActivity_ViewBinding(CartActivity target, View source) {
    target.recyclerview_cart = Utils.findRequiredViewAsType(source, R.id.recyclerview_cart, "field 'recyclerview_cart'", RecyclerView.class);
    target.btn_check_out = Utils.findRequiredViewAsType(source, R.id.btn_check_out, "field 'btn_check_out'", MaterialButton.class);
    target.txt_total_product = Utils.findRequiredViewAsType(source, R.id.txt_total_product, "field 'txt_total_product'", TextView.class);
    target.relative_main = Utils.findRequiredViewAsType(source, R.id.relative_main, "field 'relative_main'", RelativeLayout.class);
    target.relative_details = Utils.findRequiredViewAsType(source, R.id.relative_details, "field 'relative_details'", RelativeLayout.class);
    target.txt_sub_total = Utils.findRequiredViewAsType(source, R.id.txt_sub_total, "field 'txt_sub_total'", TextView.class);
    target.txt_gst = Utils.findRequiredViewAsType(source, R.id.txt_gst, "field 'txt_gst'", TextView.class);
    target.txt_cash_discount = Utils.findRequiredViewAsType(source, R.id.txt_cash_discount, "field 'txt_cash_discount'", TextView.class);
    target.txt_scheme_discount = Utils.findRequiredViewAsType(source, R.id.txt_scheme_discount, "field 'txt_scheme_discount'", TextView.class);
    target.txt_total = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txt_total'", TextView.class);
    target.relative_create_order = Utils.findRequiredViewAsType(source, R.id.relative_create_order, "field 'relative_create_order'", RelativeLayout.class);
    target.txt_net_total = Utils.findRequiredViewAsType(source, R.id.txt_net_total, "field 'txt_net_total'", TextView.class);
    // The customer fields use ids with a loginEdt prefix while the field names drop it; for
    // example, R.id.loginEdtName fills edtName. Keep these pairs together when renaming ids.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.loginEdtName, "field 'edtName'", EditText.class);
    target.edtemail = Utils.findRequiredViewAsType(source, R.id.loginEdtemail, "field 'edtemail'", EditText.class);
    target.edtmobile = Utils.findRequiredViewAsType(source, R.id.loginEdtmobile, "field 'edtmobile'", EditText.class);
    target.edtaddress = Utils.findRequiredViewAsType(source, R.id.loginEdtaddress, "field 'edtaddress'", EditText.class);
    target.edtzipcode = Utils.findRequiredViewAsType(source, R.id.loginEdtzipcode, "field 'edtzipcode'", EditText.class);
    target.edtcity = Utils.findRequiredViewAsType(source, R.id.loginEdtcity, "field 'edtcity'", EditText.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    // edt_Distributor_name is filled from R.id.loginEdtcountry, not from an id with its own name;
    // CreateOrderActivity_ViewBinding uses the same pairing.
    target.edt_Distributor_name = Utils.findRequiredViewAsType(source, R.id.loginEdtcountry, "field 'edt_Distributor_name'", EditText.class);
    target.btn_order_now = Utils.findRequiredViewAsType(source, R.id.btn_order_now, "field 'btn_order_now'", MaterialButton.class);
    target.edtcompany = Utils.findRequiredViewAsType(source, R.id.loginEdtcompany, "field 'edtcompany'", EditText.class);
    target.edtlandmark = Utils.findRequiredViewAsType(source, R.id.loginEdtlandmark, "field 'edtlandmark'", EditText.class);
    target.linear_dialog = Utils.findRequiredViewAsType(source, R.id.linear_dialog, "field 'linear_dialog'", LinearLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  /**
   * Does nothing, so the bound fields keep their view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}

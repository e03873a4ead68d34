/*
 * Fills the five view fields of OrderProductAdapter.BindViewHolder from one product row, run by
 * ButterKnife.bind in that holder's constructor. Each lookup throws if the id is missing from the
 * row or the view has another type.
 */
package com.zaldavo.excellimpex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zaldavo.excellimpex.R;

public class OrderProductAdapter$BindViewHolder_ViewBinding implements Unbinder {
  public OrderProductAdapter$BindViewHolder_ViewBinding(OrderProductAdapter.BindViewHolder target,
      View source) {
    target.img_product = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'img_product'", ImageView.class);
    target.txt_product_name = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'txt_product_name'", TextView.class);
    // The layout id txt_qty feeds the field named txt_quenty.
    target.txt_quenty = Utils.findRequiredViewAsType(source, R.id.txt_qty, "field 'txt_quenty'", TextView.class);
    target.txt_rs = Utils.findRequiredViewAsType(source, R.id.txt_rs, "field 'txt_rs'", TextView.class);
    target.img_remove = Utils.findRequiredViewAsType(source, R.id.img_remove, "field 'img_remove'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}

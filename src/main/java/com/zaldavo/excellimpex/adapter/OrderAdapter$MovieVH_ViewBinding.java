/*
 * Connects the views of one order row to the fields of OrderAdapter.MovieVH; ButterKnife.bind,
 * called in the MovieVH constructor, finds this class by name and runs its constructor once per
 * holder. Each findRequiredViewAsType call looks the id up in the row and casts it, throwing if
 * the id is absent or the view has another type, so the order_list layout must hold all seven ids.
 */
package com.zaldavo.excellimpex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zaldavo.excellimpex.R;

public class OrderAdapter$MovieVH_ViewBinding implements Unbinder {
  public OrderAdapter$MovieVH_ViewBinding(OrderAdapter.MovieVH target, View source) {
    TextView productNameView = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'txt_product_name'", TextView.class);
    target.txt_order_date = Utils.findRequiredViewAsType(source, R.id.txt_order_date, "field 'txt_order_date'", TextView.class);
    target.txt_order_status = Utils.findRequiredViewAsType(source, R.id.txt_order_status, "field 'txt_order_status'", TextView.class);
    RecyclerView productListView = Utils.findRequiredViewAsType(source, R.id.recyclerview_product_list, "field 'recyclerview_product_list'", RecyclerView.class);
    target.card_main = Utils.findRequiredViewAsType(source, R.id.card_main, "field 'card_main'", CardView.class);
    target.txt_order_id = Utils.findRequiredViewAsType(source, R.id.txt_order_id, "field 'txt_order_id'", TextView.class);
    target.img_remove = Utils.findRequiredViewAsType(source, R.id.img_remove, "field 'img_remove'", ImageView.class);
  }

  /**
   * Nothing is released; the fields set above stay set.
   */
  @Override
  public void unbind() {
  }
}

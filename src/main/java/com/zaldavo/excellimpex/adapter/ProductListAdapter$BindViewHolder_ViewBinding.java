/*
 * Checks that a product row holds ten views, each with the given id and class:
 * findRequiredViewAsType looks the id up in source, casts it, and throws if the view is missing or
 * of another type. Each result goes into a local variable and target is never written, which
 * matches ProductListAdapter$BindViewHolder having no fields to receive them.
 */
package com.zaldavo.excellimpex.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zaldavo.excellimpex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class ProductListAdapter$BindViewHolder_ViewBinding implements Unbinder {
  public ProductListAdapter$BindViewHolder_ViewBinding(ProductListAdapter$BindViewHolder target,
      View source) {
    TextView productNameView = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'txt_product_name'", TextView.class);
    // As in the PaginationAdapter binding, spinear is looked up by its id and checked as a
    // TextView.
    TextView spinearView = Utils.findRequiredViewAsType(source, R.id.spinear, "field 'spinear'", TextView.class);
    ImageView productImageView = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'img_product'", ImageView.class);
    MaterialButton addButton = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", MaterialButton.class);
    MaterialButton decrementButton = Utils.findRequiredViewAsType(source, R.id.btn_decrement, "field 'btn_decrement'", MaterialButton.class);
    MaterialButton incrementButton = Utils.findRequiredViewAsType(source, R.id.btn_increment, "field 'btn_increment'", MaterialButton.class);
    EditText quantityText = Utils.findRequiredViewAsType(source, R.id.edt_oty, "field 'edt_oty'", EditText.class);
    TextView priceView = Utils.findRequiredViewAsType(source, R.id.txt_rs, "field 'txt_rs'", TextView.class);
    TextView gstView = Utils.findRequiredViewAsType(source, R.id.txt_gst, "field 'txt_gst'", TextView.class);
    MaterialCardView mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'main_layout'", MaterialCardView.class);
  }

  /**
   * Nothing to release, as no field was set.
   */
  @Override
  public void unbind() {
  }
}

/*
 * Fills the view fields of PaginationAdapter.MovieVH from one list_product row; ButterKnife.bind
 * in the MovieVH constructor finds this class by name and runs it once per holder. Each
 * findRequiredViewAsType call looks the id up in the row and casts it to the given class, throwing
 * if the id is absent or the type differs, so every id here must be in the layout, including the
 * two whose views go only into locals.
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

public class PaginationAdapter$MovieVH_ViewBinding implements Unbinder {
  public PaginationAdapter$MovieVH_ViewBinding(PaginationAdapter.MovieVH target, View source) {
    target.txt_product_name = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'txt_product_name'", TextView.class);
    TextView spinearView = Utils.findRequiredViewAsType(source, R.id.spinear, "field 'spinear'", TextView.class);
    target.img_product = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'img_product'", ImageView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", MaterialButton.class);
    target.btn_decrement = Utils.findRequiredViewAsType(source, R.id.btn_decrement, "field 'btn_decrement'", MaterialButton.class);
    target.btn_increment = Utils.findRequiredViewAsType(source, R.id.btn_increment, "field 'btn_increment'", MaterialButton.class);
    // The quantity box that PaginationAdapter sets to 1 and reads back on each bind.
    target.edt_oty = Utils.findRequiredViewAsType(source, R.id.edt_oty, "field 'edt_oty'", EditText.class);
    target.main_layout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'main_layout'", MaterialCardView.class);
    ImageView favouriteView = Utils.findRequiredViewAsType(source, R.id.img_fevourite, "field 'img_fevourite'", ImageView.class);
    target.txt_rs = Utils.findRequiredViewAsType(source, R.id.txt_rs, "field 'txt_rs'", TextView.class);
    target.txt_gst = Utils.findRequiredViewAsType(source, R.id.txt_gst, "field 'txt_gst'", TextView.class);
    target.txt_offer = Utils.findRequiredViewAsType(source, R.id.txt_offer, "field 'txt_offer'", TextView.class);
  }

  /**
   * Nothing is released; the fields set above stay set.
   */
  @Override
  public void unbind() {
  }
}

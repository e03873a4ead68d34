/*
 * Checks that an offer row view holds img_offer as an ImageView and linear_offer as a
 * LinearLayout. A missing or mistyped view makes findRequiredViewAsType throw
 * IllegalStateException, and the holder gains no fields.
 */
package com.zaldavo.excellimpex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldavo.excellimpex.R;

public class OfferAdapter$BindViewHolder_ViewBinding implements Unbinder {
  public OfferAdapter$BindViewHolder_ViewBinding(OfferAdapter$BindViewHolder bindViewHolder, View view) {
    ImageView imageView = Utils.findRequiredViewAsType(view, R.id.img_offer, "field 'img_offer'", ImageView.class);
    LinearLayout linearLayout = Utils.findRequiredViewAsType(view, R.id.linear_offer, "field 'linear_offer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}

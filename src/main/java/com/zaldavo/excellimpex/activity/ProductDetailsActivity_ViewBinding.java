/*
 * Looks up each required view under the given root by resource id and assigns it to a field of the
 * target activity. Butter Knife's findRequiredViewAsType throws, with a message naming the field,
 * when a view is missing or cannot be cast to the requested class. So this constructor fails as
 * soon as the layout lacks any of these ids. Three lookups keep their result only in a local.
 * Those views must exist but are not stored on the target. unbind does nothing, so every assigned
 * field keeps its view afterwards.
 */
package com.zaldavo.excellimpex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldavo.excellimpex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Run only after the target's layout is in place under source, since each lookup searches that
     * view tree. Each assignment is independent of the others, so their order carries no meaning.
     */
    public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target, View source) {
        target.img_product = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'img_product'", ImageView.class);
        target.txt_product_name = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'txt_product_name'", TextView.class);
        target.txt_product_rs = Utils.findRequiredViewAsType(source, R.id.txt_product_rs, "field 'txt_product_rs'", TextView.class);
        // The class given here must match the layout's widget. card_order is cast to CardView
        // while the other cards use MaterialCardView, and a mismatch throws at bind time.
        target.card_order = Utils.findRequiredViewAsType(source, R.id.card_order, "field 'card_order'", CardView.class);
        // Only proves txt_product_details exists. The result stays local and no field of target is
        // set.
        TextView txt_product_details2 = Utils.findRequiredViewAsType(source, R.id.txt_product_details, "field 'txt_product_details'", TextView.class);
        target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
        // Same as txt_product_details: txt_use must exist, but it is not kept.
        TextView txt_use2 = Utils.findRequiredViewAsType(source, R.id.txt_use, "field 'txt_use'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.card_dose = Utils.findRequiredViewAsType(source, R.id.card_dose, "field 'card_dose'", MaterialCardView.class);
        target.card_use = Utils.findRequiredViewAsType(source, R.id.card_use, "field 'card_use'", MaterialCardView.class);
        target.card_details = Utils.findRequiredViewAsType(source, R.id.card_details, "field 'card_details'", MaterialCardView.class);
        // txt_product_dog must be present in the layout, but it is not stored on target.
        TextView txt_product_dog2 = Utils.findRequiredViewAsType(source, R.id.txt_product_dog, "field 'txt_product_dog'", TextView.class);
        target.relative_main = Utils.findRequiredViewAsType(source, R.id.relative_main, "field 'relative_main'", RelativeLayout.class);
        target.txt_division_list = Utils.findRequiredViewAsType(source, R.id.txt_division_list, "field 'txt_division_list'", TextView.class);
        target.card_division_list = Utils.findRequiredViewAsType(source, R.id.card_division_list, "field 'card_division_list'", MaterialCardView.class);
        target.btn_order_now = Utils.findRequiredViewAsType(source, R.id.btn_order_now, "field 'btn_order_now'", MaterialButton.class);
        target.txt_stock = Utils.findRequiredViewAsType(source, R.id.txt_stock, "field 'txt_stock'", TextView.class);
        target.txt_packaging = Utils.findRequiredViewAsType(source, R.id.txt_packaging, "field 'txt_packaging'", TextView.class);
        target.txt_dosage_form = Utils.findRequiredViewAsType(source, R.id.txt_dosage_form, "field 'txt_dosage_form'", TextView.class);
        target.txt_product_gst = Utils.findRequiredViewAsType(source, R.id.txt_product_gst, "field 'txt_product_gst'", TextView.class);
        target.btn_decrement = Utils.findRequiredViewAsType(source, R.id.btn_decrement, "field 'btn_decrement'", MaterialButton.class);
        target.btn_increment = Utils.findRequiredViewAsType(source, R.id.btn_increment, "field 'btn_increment'", MaterialButton.class);
        // The id and field here are edt_oty. A layout that names this field differently would fail
        // this lookup.
        target.edt_oty = Utils.findRequiredViewAsType(source, R.id.edt_oty, "field 'edt_oty'", EditText.class);
        target.txt_details_full = Utils.findRequiredViewAsType(source, R.id.txt_details_full, "field 'txt_details_full'", TextView.class);
        target.txt_dose_full = Utils.findRequiredViewAsType(source, R.id.txt_dose_full, "field 'txt_dose_full'", TextView.class);
        target.txt_offer = Utils.findRequiredViewAsType(source, R.id.txt_offer, "field 'txt_offer'", TextView.class);
        target.txt_cash_offer = Utils.findRequiredViewAsType(source, R.id.txt_cash_offer, "field 'txt_cash_offer'", TextView.class);
    }

    /**
     * Empty, so the target's view fields are not cleared when unbinding.
     */
    @Override
    public void unbind() {
    }
}

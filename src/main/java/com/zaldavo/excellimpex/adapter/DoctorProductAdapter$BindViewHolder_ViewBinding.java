/*
 * Fills a DoctorProductAdapter.BindViewHolder's product name, image and presentation button from
 * one list_doctor_product row when ButterKnife.bind runs for it. Each id must be present with the
 * expected type, or findRequiredViewAsType throws IllegalStateException.
 */
package com.zaldavo.excellimpex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldavo.excellimpex.R;
import com.google.android.material.button.MaterialButton;

public class DoctorProductAdapter$BindViewHolder_ViewBinding implements Unbinder {
    public DoctorProductAdapter$BindViewHolder_ViewBinding(DoctorProductAdapter.BindViewHolder bindViewHolder, View view) {
        bindViewHolder.txt_product_name = Utils.findRequiredViewAsType(view, R.id.txt_product_name, "field 'txt_product_name'", TextView.class);
        bindViewHolder.img_product = Utils.findRequiredViewAsType(view, R.id.img_product, "field 'img_product'", ImageView.class);
        bindViewHolder.btn_presentation = Utils.findRequiredViewAsType(view, R.id.btn_presentation, "field 'btn_presentation'", MaterialButton.class);
    }

    @Override
    public void unbind() {
    }
}

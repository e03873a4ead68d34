/*
 * Checks that a doctor row view holds the doctor name, clinic name and location texts, the doctor
 * image, and the add-product, edit and presentation buttons, each with the expected widget type.
 * The views found are kept in locals only, so the holder passed in gains no fields from this
 * constructor.
 */
package com.zaldavo.excellimpex.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldavo.excellimpex.R;
import com.google.android.material.button.MaterialButton;

public class DoctorListAdpter$BindViewHolder_ViewBinding implements Unbinder {
    public DoctorListAdpter$BindViewHolder_ViewBinding(DoctorListAdpter$BindViewHolder bindViewHolder, View view) {
        // findRequiredViewAsType throws IllegalStateException naming the field when an id is
        // absent or of another type, so all seven ids must exist in the row.
        TextView drName = Utils.findRequiredViewAsType(view, R.id.txt_dr_name, "field 'txt_dr_name'", TextView.class);
        TextView clinicName = Utils.findRequiredViewAsType(view, R.id.txt_clinic_name, "field 'txt_clinic_name'", TextView.class);
        TextView location = Utils.findRequiredViewAsType(view, R.id.txt_location, "field 'txt_location'", TextView.class);
        AppCompatImageView drImage = Utils.findRequiredViewAsType(view, R.id.img_dr, "field 'img_dr'", AppCompatImageView.class);
        MaterialButton addProductButton = Utils.findRequiredViewAsType(view, R.id.btn_add_product, "field 'btn_add_product'", MaterialButton.class);
        MaterialButton editButton = Utils.findRequiredViewAsType(view, R.id.btn_edit, "field 'btn_edit'", MaterialButton.class);
        MaterialButton presentationButton = Utils.findRequiredViewAsType(view, R.id.btn_presentation, "field 'btn_presentation'", MaterialButton.class);
    }

    @Override
    public void unbind() {
    }
}

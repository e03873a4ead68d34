/*
 * Looks up each view of the doctor form by id in the given root and assigns it to the matching
 * public field of DoctorAddActivity. findRequiredViewAsType throws when a view is missing or has
 * the wrong type, so the layout must contain every id listed here.
 */
package com.zaldavo.excellimpex.activity;

import androidx.appcompat.widget.AppCompatImageView;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zaldavo.excellimpex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * unbind does nothing, so the activity's view fields keep their references after unbinding.
 */
public class DoctorAddActivity_ViewBinding implements Unbinder {
  /**
   * source is the root view searched; the string argument names the field in the exception thrown
   * when a lookup fails.
   */
  public DoctorAddActivity_ViewBinding(DoctorAddActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layout_name = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'layout_name'", TextInputLayout.class);
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", TextInputEditText.class);
    // Several layouts, such as this one, are only held in locals and never stored, so for them the
    // lookup only checks that the view exists and has the right type.
    TextInputLayout _layout_speciality;
    _layout_speciality = Utils.findRequiredViewAsType(source, R.id.layout_speciality, "field 'layout_speciality'", TextInputLayout.class);
    target.edt_speciality = Utils.findRequiredViewAsType(source, R.id.edt_speciality, "field 'edt_speciality'", TextInputEditText.class);
    TextInputLayout _layout_email;
    _layout_email = Utils.findRequiredViewAsType(source, R.id.layout_email, "field 'layout_email'", TextInputLayout.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", TextInputEditText.class);
    TextInputLayout _layout_dob;
    _layout_dob = Utils.findRequiredViewAsType(source, R.id.layout_dob, "field 'layout_dob'", TextInputLayout.class);
    target.edt_dob = Utils.findRequiredViewAsType(source, R.id.edt_dob, "field 'edt_dob'", TextInputEditText.class);
    TextInputLayout _layout_mobile_number;
    _layout_mobile_number = Utils.findRequiredViewAsType(source, R.id.layout_mobile_number, "field 'layout_mobile_number'", TextInputLayout.class);
    target.edt_mobile_number = Utils.findRequiredViewAsType(source, R.id.edt_mobile_number, "field 'edt_mobile_number'", TextInputEditText.class);
    TextInputLayout _layout_clinic_name;
    _layout_clinic_name = Utils.findRequiredViewAsType(source, R.id.layout_clinic_name, "field 'layout_clinic_name'", TextInputLayout.class);
    target.edt_clinic_name = Utils.findRequiredViewAsType(source, R.id.edt_clinic_name, "field 'edt_clinic_name'", TextInputEditText.class);
    TextInputLayout _layout_address;
    _layout_address = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layout_address'", TextInputLayout.class);
    target.edt_address = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edt_address'", TextInputEditText.class);
    TextInputLayout _layout_area;
    _layout_area = Utils.findRequiredViewAsType(source, R.id.layout_area, "field 'layout_area'", TextInputLayout.class);
    target.edt_area = Utils.findRequiredViewAsType(source, R.id.edt_area, "field 'edt_area'", TextInputEditText.class);
    // The product select button is checked the same way but not stored; the product field's focus
    // listener is wired in DoctorAddActivity instead.
    MaterialButton _btn_product_select;
    _btn_product_select = Utils.findRequiredViewAsType(source, R.id.btn_product_select, "field 'btn_product_select'", MaterialButton.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", MaterialButton.class);
    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", AppCompatImageView.class);
    TextInputLayout _layout_product;
    _layout_product = Utils.findRequiredViewAsType(source, R.id.layout_product, "field 'layout_product'", TextInputLayout.class);
    target.edt_product = Utils.findRequiredViewAsType(source, R.id.edt_product, "field 'edt_product'", TextInputEditText.class);
    // main_layout is the anchor that showMessage uses for its snackbars.
    target.main_layout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'main_layout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
  }
}

/*
 * Binds CreateOrderActivity's order form fields to their views by resource id; the constructor
 * fills each field and unbind() does nothing.
 */
package com.zaldavo.excellimpex.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zaldavo.excellimpex.R;
import com.google.android.material.button.MaterialButton;

public class CreateOrderActivity_ViewBinding implements Unbinder {
  /**
   * Each lookup goes through ButterKnife's Utils.findRequiredViewAsType, which throws when an id
   * is missing or its view has another type. So the create-order layout must hold all twelve ids.
   */
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target, View source) {
    target.edtName = Utils.findRequiredViewAsType(source, R.id.loginEdtName, "field 'edtName'", EditText.class);
    target.edtemail = Utils.findRequiredViewAsType(source, R.id.loginEdtemail, "field 'edtemail'", EditText.class);
    target.edtmobile = Utils.findRequiredViewAsType(source, R.id.loginEdtmobile, "field 'edtmobile'", EditText.class);
    target.edtaddress = Utils.findRequiredViewAsType(source, R.id.loginEdtaddress, "field 'edtaddress'", EditText.class);
    target.edtzipcode = Utils.findRequiredViewAsType(source, R.id.loginEdtzipcode, "field 'edtzipcode'", EditText.class);
    target.edtcity = Utils.findRequiredViewAsType(source, R.id.loginEdtcity, "field 'edtcity'", EditText.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    // As in CartActivity_ViewBinding, edt_Distributor_name comes from R.id.loginEdtcountry, and
    // the other customer fields come from ids with the loginEdt prefix.
    target.edt_Distributor_name = Utils.findRequiredViewAsType(source, R.id.loginEdtcountry, "field 'edt_Distributor_name'", EditText.class);
    target.btn_check_out = Utils.findRequiredViewAsType(source, R.id.btn_check_out, "field 'btn_check_out'", MaterialButton.class);
    target.edtcompany = Utils.findRequiredViewAsType(source, R.id.loginEdtcompany, "field 'edtcompany'", EditText.class);
    target.edtlandmark = Utils.findRequiredViewAsType(source, R.id.loginEdtlandmark, "field 'edtlandmark'", EditText.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  /**
   * Fields keep their views after this call.
   */
  @Override
  public void unbind() {
  }
}

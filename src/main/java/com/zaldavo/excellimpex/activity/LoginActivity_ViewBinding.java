/*
 * Wires LoginActivity's view fields to views in the inflated layout, and fails with an error if
 * any required id is missing or has another type.
 */
package com.zaldavo.excellimpex.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldavo.excellimpex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LoginActivity_ViewBinding implements Unbinder {

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", MaterialButton.class);
    // The TextInputLayout results are discarded, but the lookup still makes these ids mandatory in
    // the layout.
    Utils.findRequiredViewAsType(source, R.id.layout_user_name, "field 'layout_user_name'", TextInputLayout.class);
    target.edt_user_name = Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'edt_user_name'", TextInputEditText.class);
    Utils.findRequiredViewAsType(source, R.id.layout_password, "field 'layout_password'", TextInputLayout.class);
    target.edt_password = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edt_password'", TextInputEditText.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
  }

  /**
   * Nothing is cleared, so the activity keeps its view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}

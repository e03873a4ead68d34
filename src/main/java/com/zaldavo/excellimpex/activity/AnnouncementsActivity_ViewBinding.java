/*
 * Fills btn_add_allowance and recyclerview_allowance of AnnouncementsActivity when
 * ButterKnife.bind runs in onCreate. Each view is looked up by id in the inflated layout and cast
 * to its field's type; the quoted text names the field in the error raised when the view is
 * missing.
 */
package com.zaldavo.excellimpex.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zaldavo.excellimpex.R;
import com.google.android.material.button.MaterialButton;

public class AnnouncementsActivity_ViewBinding implements Unbinder {
  public AnnouncementsActivity_ViewBinding(AnnouncementsActivity target, View source) {
    target.btn_add_allowance = Utils.findRequiredViewAsType(source, R.id.btn_add_allowance,
            "field 'btn_add_allowance'", MaterialButton.class);
    target.recyclerview_allowance = Utils.findRequiredViewAsType(source, R.id.recyclerview_allowance,
            "field 'recyclerview_allowance'", RecyclerView.class);
  }


  @Override
  public void unbind() {
  }
}

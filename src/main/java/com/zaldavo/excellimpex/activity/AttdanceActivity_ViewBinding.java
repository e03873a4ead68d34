/*
 * Fills relative_punch and txt_time of AttdanceActivity from the inflated layout when
 * ButterKnife.bind runs in onCreate. Each view is looked up by id and cast, and a missing view
 * raises an error naming the field.
 */
package com.zaldavo.excellimpex.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zaldavo.excellimpex.R;

public class AttdanceActivity_ViewBinding implements Unbinder {
  public AttdanceActivity_ViewBinding(AttdanceActivity target, View source) {
    target.relative_punch = Utils.findRequiredViewAsType(source, R.id.relative_punch,
            "field 'relative_punch'", RelativeLayout.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'",
            TextView.class);
  }


  @Override
  public void unbind() {
  }
}

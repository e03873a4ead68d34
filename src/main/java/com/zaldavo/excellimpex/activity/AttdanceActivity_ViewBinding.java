package com.zaldavo.excellimpex.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.a.a_2;

import butterknife.Unbinder;

import com.zaldavo.excellimpex.R;

public class AttdanceActivity_ViewBinding implements Unbinder {
  /**
   * Binds the punch area and time label by id. onCreate and onResume use both.
   */
  public AttdanceActivity_ViewBinding(AttdanceActivity target, View source) {
    target.relative_punch = a_2.a(source, R.id.relative_punch,
            "field 'relative_punch'", RelativeLayout.class);
    target.txt_time = a_2.a(source, R.id.txt_time, "field 'txt_time'",
            TextView.class);
  }

}

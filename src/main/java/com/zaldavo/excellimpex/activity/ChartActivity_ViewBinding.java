/*
 * Binds ChartActivity's progress_bar field to the ProgressBar with id progress_bar under the given
 * root; unbind() does nothing.
 */
package com.zaldavo.excellimpex.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zaldavo.excellimpex.R;

public class ChartActivity_ViewBinding implements Unbinder {
  public ChartActivity_ViewBinding(ChartActivity target, View source) {
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
  }
}

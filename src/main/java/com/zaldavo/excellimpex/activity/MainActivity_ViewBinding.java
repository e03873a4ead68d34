/*
 * Finds the bottom tab bar in the inflated layout and assigns it to MainActivity's
 * bottomNavigation, failing if the view is missing or is not an AHBottomNavigation.
 */
package com.zaldavo.excellimpex.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.zaldavo.excellimpex.R;

public class MainActivity_ViewBinding implements Unbinder {

  public MainActivity_ViewBinding(MainActivity target, View source) {
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigation'", AHBottomNavigation.class);
  }

  @Override
  public void unbind() {
  }
}

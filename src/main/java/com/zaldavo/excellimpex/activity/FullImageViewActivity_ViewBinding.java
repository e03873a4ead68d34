/*
 * Finds the pager and tab layout views by id and assigns them to FullImageViewActivity's fields; a
 * missing view or a wrong type makes findRequiredViewAsType throw. unbind does nothing.
 */
package com.zaldavo.excellimpex.activity;

import androidx.appcompat.widget.AppCompatImageView;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zaldavo.excellimpex.R;
import com.google.android.material.tabs.TabLayout;

public class FullImageViewActivity_ViewBinding implements Unbinder {
  public FullImageViewActivity_ViewBinding(FullImageViewActivity target, View source) {
    // img_full is looked up only to check that it exists and is an AppCompatImageView; it is never
    // stored.
    AppCompatImageView _img_full;
    _img_full = Utils.findRequiredViewAsType(source, R.id.img_full, "field 'img_full'", AppCompatImageView.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
  }
}

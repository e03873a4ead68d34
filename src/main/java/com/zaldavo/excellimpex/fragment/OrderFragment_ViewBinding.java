/*
 * Assigns OrderFragment's recyclerview_order from the inflated view when ButterKnife.bind builds
 * this binder; the lookup fails, naming the quoted field, if the layout lacks that id.
 */
package com.zaldavo.excellimpex.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zaldavo.excellimpex.R;

public class OrderFragment_ViewBinding implements Unbinder {

    public OrderFragment_ViewBinding(OrderFragment orderFragment, View view) {
        orderFragment.recyclerview_order = Utils.findRequiredViewAsType(view, R.id.recyclerview_order, "field 'recyclerview_order'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}

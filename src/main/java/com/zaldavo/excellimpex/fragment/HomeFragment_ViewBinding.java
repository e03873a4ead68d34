/*
 * Fills the HomeFragment's card_attdance, card_announcements, card_profile, card_graph and
 * card_tool fields from the given view by id. findRequiredViewAsType throws, naming the field,
 * when an id is missing or is not a CardView.
 */
package com.zaldavo.excellimpex.fragment;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zaldavo.excellimpex.R;

public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment_ViewBinding(HomeFragment homeFragment, View view) {
        homeFragment.card_attdance = Utils.findRequiredViewAsType(view, R.id.card_attdance, "field 'card_attdance'", CardView.class);
        homeFragment.card_announcements = Utils.findRequiredViewAsType(view, R.id.card_announcements, "field 'card_announcements'", CardView.class);
        homeFragment.card_profile = Utils.findRequiredViewAsType(view, R.id.card_profile, "field 'card_profile'", CardView.class);
        homeFragment.card_graph = Utils.findRequiredViewAsType(view, R.id.card_graph, "field 'card_graph'", CardView.class);
        homeFragment.card_tool = Utils.findRequiredViewAsType(view, R.id.card_tool, "field 'card_tool'", CardView.class);
    }

    @Override
    public void unbind() {
    }
}

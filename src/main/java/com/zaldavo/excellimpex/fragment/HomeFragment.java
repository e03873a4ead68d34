/*
 * Builds the home screen of shortcut cards and opens an activity for the card that is tapped.
 * onCreateView binds the five cards, registers this fragment as their click listener and shows or
 * hides four of them based on the stored designation type. onClick picks the target activity by
 * comparing the tapped view with each card.
 */
package com.zaldavo.excellimpex.fragment;

import androidx.fragment.app.Fragment;
import common.util.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.AnnouncementsActivity;
import com.zaldavo.excellimpex.activity.AttdanceActivity;
import com.zaldavo.excellimpex.activity.ChartActivity;
import com.zaldavo.excellimpex.activity.MainActivity;
import com.zaldavo.excellimpex.activity.ProfileActivity;
import com.zaldavo.excellimpex.activity.TourActivity;

public class HomeFragment extends Fragment implements View.OnClickListener {
    public CardView card_attdance, card_announcements, card_profile, card_graph, card_tool;
    /**
     * onCreateView replaces this with the stored designation_type preference.
     */
    public String designationType = "0";

    public MainActivity mainActivity;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        ButterKnife.bind(this, inflate);
        this.designationType = AppUtils.getPreference(getContext(), "designation_type");
        // The listeners are set only after ButterKnife.bind, because the card fields stay null
        // until that binding fills them.
        this.card_attdance.setOnClickListener(this);
        this.card_profile.setOnClickListener(this);
        this.card_announcements.setOnClickListener(this);
        this.card_graph.setOnClickListener(this);
        this.card_tool.setOnClickListener(this);
        this.mainActivity = new MainActivity();
        this.mainActivity.setToolbarTitle("Home");
        // Only designation types "1" and "2" (in any case) show the announcement, attendance,
        // graph and tool cards. Other values hide them. The profile card is never
        // hidden here.
        boolean showCards = this.designationType.equalsIgnoreCase("1") || this.designationType.equalsIgnoreCase("2");
        int visibility = showCards ? View.VISIBLE : View.GONE;
        this.card_announcements.setVisibility(visibility);
        this.card_attdance.setVisibility(visibility);
        this.card_graph.setVisibility(visibility);
        this.card_tool.setVisibility(visibility);

        return inflate;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Views are matched by identity against the bound cards. A view that matches none of them
        // returns without starting anything.
        if (view == this.card_attdance) {
            intent = new Intent(getContext(), AttdanceActivity.class);
        } else if (view == this.card_profile) {
            // The profile card is the only one that also sets a toolbar title before its activity
            // starts.
            this.mainActivity.setToolbarTitle("Profile");
            intent = new Intent(getContext(), ProfileActivity.class);
        } else if (view == this.card_announcements) {
            intent = new Intent(getContext(), AnnouncementsActivity.class);
        } else if (view == this.card_graph) {
            intent = new Intent(getContext(), ChartActivity.class);
        } else if (view == this.card_tool) {
            intent = new Intent(getContext(), TourActivity.class);
        } else {
            return;
        }
        startActivity(intent);
    }
}

/*
 * Binds an AnnouncementsAdapter row to a MovieVH, storing the five detail text views, the total
 * text and the clickable card on the holder. Every lookup is required, so the list_allowance
 * layout must hold each id with the matching class, or binding throws when the holder is built.
 */
package com.zaldavo.excellimpex.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zaldavo.excellimpex.R;

public class AnnouncementsAdapter$MovieVH_ViewBinding implements Unbinder {
    public AnnouncementsAdapter$MovieVH_ViewBinding(AnnouncementsAdapter.MovieVH movieVH, View view) {
        movieVH.txt_date = Utils.findRequiredViewAsType(view, R.id.txt_date, "field 'txt_date'", TextView.class);
        movieVH.txt_work_place = Utils.findRequiredViewAsType(view, R.id.txt_work_place, "field 'txt_work_place'", TextView.class);
        movieVH.txt_form = Utils.findRequiredViewAsType(view, R.id.txt_form, "field 'txt_form'", TextView.class);
        movieVH.txt_to = Utils.findRequiredViewAsType(view, R.id.txt_to, "field 'txt_to'", TextView.class);
        movieVH.txt_visit_type = Utils.findRequiredViewAsType(view, R.id.txt_visit_type, "field 'txt_visit_type'", TextView.class);
        movieVH.txt_total_allowance = Utils.findRequiredViewAsType(view, R.id.txt_total_allowance, "field 'txt_total_allowance'", TextView.class);
        // card_details is the view that onBindViewHolder attaches the row click listener to.
        movieVH.card_details = Utils.findRequiredViewAsType(view, R.id.card_details, "field 'card_details'", CardView.class);
    }

    @Override
    public void unbind() {
    }
}

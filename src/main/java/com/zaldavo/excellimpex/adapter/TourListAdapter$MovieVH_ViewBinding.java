/*
 * Sets the date and area text views and the edit image of a TourListAdapter.MovieVH holder from
 * the row view, by id and type. findRequiredViewAsType throws, naming the field, when one is
 * missing.
 */
package com.zaldavo.excellimpex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zaldavo.excellimpex.R;

public class TourListAdapter$MovieVH_ViewBinding implements Unbinder {
    public TourListAdapter$MovieVH_ViewBinding(TourListAdapter.MovieVH tourViewHolder, View view) {
        tourViewHolder.txt_date = Utils.findRequiredViewAsType(view, R.id.txt_date, "field 'txt_date'", TextView.class);
        tourViewHolder.txt_area = Utils.findRequiredViewAsType(view, R.id.txt_area, "field 'txt_area'", TextView.class);
        tourViewHolder.img_edit = Utils.findRequiredViewAsType(view, R.id.img_edit, "field 'img_edit'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}

/*
 * A bare view holder that passes its item view to RecyclerView.ViewHolder and keeps no fields.
 */
package com.zaldavo.excellimpex.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SearchCategoryAdapter$BindViewHolder extends RecyclerView.ViewHolder {

    protected SearchCategoryAdapter$BindViewHolder(View itemView) {
        super(itemView);
    }

}

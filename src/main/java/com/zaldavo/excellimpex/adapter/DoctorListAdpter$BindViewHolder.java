package com.zaldavo.excellimpex.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DoctorListAdpter$BindViewHolder extends RecyclerView.ViewHolder {

    /**
     * RecyclerView.ViewHolder rejects a null itemView, so the row view is passed on.
     */
    protected DoctorListAdpter$BindViewHolder(View itemView) {
        super(itemView);
    }
}

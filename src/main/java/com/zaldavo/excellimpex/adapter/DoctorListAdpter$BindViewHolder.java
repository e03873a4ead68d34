package com.zaldavo.excellimpex.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class DoctorListAdpter$BindViewHolder extends RecyclerView.ViewHolder {

    /**
     * RecyclerView.ViewHolder rejects a null itemView, so this constructor throws.
     */
    protected DoctorListAdpter$BindViewHolder() {
        super(null);
    }
}

/*
 * Declares a bare row holder that only hands its view to RecyclerView.ViewHolder and has no
 * fields.
 */
package com.zaldavo.excellimpex.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ProductListAdapter$BindViewHolder extends RecyclerView.ViewHolder {
    protected ProductListAdapter$BindViewHolder(View itemView) {
      super(itemView);
    }
}

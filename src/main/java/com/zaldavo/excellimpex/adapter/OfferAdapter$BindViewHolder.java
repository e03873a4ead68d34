package com.zaldavo.excellimpex.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OfferAdapter$BindViewHolder extends RecyclerView.ViewHolder {

  /**
   * RecyclerView.ViewHolder throws on a null itemView, so the row view is passed on.
   */
  protected OfferAdapter$BindViewHolder(View itemView) {
    super(itemView);
  }
}

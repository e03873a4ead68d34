package com.zaldavo.excellimpex.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class OfferAdapter$BindViewHolder extends RecyclerView.ViewHolder {

  /**
   * RecyclerView.ViewHolder throws on a null itemView, so this constructor cannot complete.
   */
  protected OfferAdapter$BindViewHolder() {
    super(null);
  }
}

/*
 * Looks up recyclerview_offer as a RecyclerView and keeps it only in a local variable, so the call
 * only checks that the view exists. findRequiredViewAsType throws if it does not.
 */
package com.zaldavo.excellimpex.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zaldavo.excellimpex.R;

public class OfferFragment_ViewBinding implements Unbinder {
    public OfferFragment_ViewBinding(OfferFragment offerFragment, View view) {
        RecyclerView recyclerview_offer = Utils.findRequiredViewAsType(view, R.id.recyclerview_offer, "field 'recyclerview_offer'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}

/*
 * Moves PresentationActivity2 back one product and swaps in that product's images, or shows a
 * toast at position 0 instead of moving.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.zaldavo.excellimpex.activity.PresentationActivity2;

import app.cart.ui.ToastHelper;

public class PreviousProductListener implements View.OnClickListener {
    private final PresentationActivity2 activity;

    public void onClick(View view) {
        // Position 0 is the first product, so this listener never moves the position below zero.
        if (PresentationActivity2.getPosition(activity) != 0) {
            PresentationActivity2.previousPosition(activity);
            // This follows the same order as NextProductListener: empty the old list, notify,
            // point the field at the new images, reattach the adapter to the pager, then notify
            // again.
            activity.productImages.clear();
            activity.photoAdapter.notifyChanged();
            activity.productImages = PresentationActivity2.productImagesAt(activity, PresentationActivity2.getPosition(activity));
            activity.photos_viewpager.setAdapter(activity.photoAdapter);
            activity.photoAdapter.notifyChanged();
        } else {
            ToastHelper.INSTANCE.showSuccessToastAtBottom(activity, "1'st Product", true);
        }
        Log.d("count", new StringBuilder("").append(PresentationActivity2.getPosition(activity)).toString());
    }


    public PreviousProductListener(final PresentationActivity2 activity) {
        this.activity = activity;
    }
}

/*
 * Moves PresentationActivity2 to the next product and swaps in its photo list, or toasts "Last
 * Product" when it is already at the final index.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.zaldavo.excellimpex.activity.PresentationActivity2;

import app.cart.ui.ToastHelper;

public class NextProductListener implements View.OnClickListener {
    private final PresentationActivity2 activity;

    public void onClick(View view) {
        // The last index is the count minus one; for example, with 5 products, position 4 stops
        // here.
        if (PresentationActivity2.getPosition(activity) != PresentationActivity2.getProductCount(activity) - 1) {
            PresentationActivity2.nextPosition(activity);
            // The old list is emptied and the adapter notified before the field is pointed at the
            // new position's images. The adapter is then set on the pager again and notified.
            activity.productImages.clear();
            activity.photoAdapter.notifyChanged();
            activity.productImages = PresentationActivity2.productImagesAt(activity, PresentationActivity2.getPosition(activity));
            activity.photos_viewpager.setAdapter(activity.photoAdapter);
            activity.photoAdapter.notifyChanged();
        } else {
            ToastHelper.INSTANCE.showSuccessToastAtBottom(activity, "Last Product", true);
        }
        Log.d("count", new StringBuilder("").append(PresentationActivity2.getPosition(activity)).toString());
    }


    public NextProductListener(final PresentationActivity2 activity) {
        this.activity = activity;
    }
}

/*
 * Starts FullImageViewActivity for a tapped doctor product. Through the adapter's listener, cast
 * to DoctorProductAdapterListener, it reaches PresentationActivity, sets that activity's productId
 * to the model's id and refills productImages from getProductImages. If any images come back, it
 * starts the viewer with them and a position extra of 1.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.listeners.DoctorProductAdapterListener;

import com.zaldavo.excellimpex.activity.FullImageViewActivity;
import com.zaldavo.excellimpex.activity.PresentationActivity;
import com.zaldavo.excellimpex.adapter.DoctorProductAdapter;
import com.zaldavo.excellimpex.model.doctor.DoctorProductModel;

public class ProductImageClickListener implements View.OnClickListener {

    public final DoctorProductAdapter adapter;
    public final DoctorProductModel model;

    public ProductImageClickListener(DoctorProductAdapter adapter, DoctorProductModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        if(adapter.listener != null){
            String id = model.getId();
            PresentationActivity activity = ((DoctorProductAdapterListener) adapter.listener).activity;
            // The activity's productId and productImages stay changed after the click, even when
            // the list is empty and nothing is started.
            activity.productId = id;
            activity.productImages = PresentationActivity.getProductImages(activity);
            if (!activity.productImages.isEmpty()) {
                activity.startActivity(new Intent(activity, FullImageViewActivity.class)
                        .putExtra("productImageModels", activity.productImages)
                        .putExtra("position", 1));
            }
        }
    }
}

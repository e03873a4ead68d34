/*
 * Connects DoctorProductAdapter's item listener to a PresentationActivity; it only keeps the
 * activity reference and declares no methods of its own.
 */
package app.listeners;

import com.zaldavo.excellimpex.activity.PresentationActivity;
import com.zaldavo.excellimpex.adapter.DoctorProductAdapter;

public class DoctorProductAdapterListener implements DoctorProductAdapter.ProductItemListener {

    public final PresentationActivity activity;

    public DoctorProductAdapterListener(PresentationActivity presentationActivity) {
        this.activity = presentationActivity;
    }
}

/*
 * Mirrors a speciality checkbox into the listener's data. The adapter's listener, cast to
 * DoctorAddItemsHolder, holds the items list, and the SpecialityModel at the captured position has
 * its specialityassian flag set when checked and cleared when unchecked.
 */
package app.listeners2;

import android.widget.CompoundButton;

import app.listeners.DoctorAddItemsHolder;

import com.zaldavo.excellimpex.adapter.ActivityAdapter;
import com.zaldavo.excellimpex.model.speciality.SpecialityModel;

public class SpecialityCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ActivityAdapter adapter;
    public final int position;

    public SpecialityCheckListener(ActivityAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (adapter.listener != null) {
                SpecialityModel speciality = ((DoctorAddItemsHolder) adapter.listener).items.get(position);
                // checking sets the stored assignment flag, whatever its earlier value
                speciality.specialityassian = true;
            }
        } else {
            // The position must still index items, because get throws if the list has shrunk since
            // the row was bound.
            if (adapter.listener != null)
                ((DoctorAddItemsHolder) adapter.listener).items.get(position).specialityassian = false;
        }
    }
}

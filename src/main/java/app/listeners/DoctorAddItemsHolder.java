/*
 * Keeps a reference to a speciality list given by the doctor add screen and acts as an
 * ActivityAdapter item-check listener; the activity argument is not stored.
 */
package app.listeners;

import com.zaldavo.excellimpex.activity.DoctorAddActivity;
import com.zaldavo.excellimpex.adapter.ActivityAdapter;
import com.zaldavo.excellimpex.model.speciality.SpecialityModel;

import java.util.ArrayList;

public class DoctorAddItemsHolder implements ActivityAdapter.ItemCheckListener {
    public final ArrayList<SpecialityModel> items;

    public DoctorAddItemsHolder(DoctorAddActivity activity, ArrayList list) {
        this.items = list;
    }
}

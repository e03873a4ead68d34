package app.listeners;

import com.zaldavo.excellimpex.activity.DoctorAddActivity;
import com.zaldavo.excellimpex.adapter.ActivityAdapter;

import java.util.ArrayList;

/**
 * Keeps the list passed in as items. The activity argument is not stored.
 */
public class DoctorAddItemsHolder implements ActivityAdapter.ItemCheckListener {
    public final ArrayList items;

    public DoctorAddItemsHolder(DoctorAddActivity activity, ArrayList list) {
        this.items = list;
    }
}

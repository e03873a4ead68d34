/*
 * Maps the unit picked in the add-to-cart sheet back to its id and stores that id on the search
 * activity, where the quantity confirm button reads it.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.zaldavo.excellimpex.activity.SearchActivity;

import common.util.AppUtils;

public class UnitSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ProductItemActionListener owner;

    public UnitSpinnerListener(ProductItemActionListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String itemName = parent.getItemAtPosition(position).toString();
        // The picked name is shown in a toast before the lookup.
        AppUtils.showToast(owner.activity.getApplicationContext(), itemName);
        // Names are compared ignoring case. If none matches, the stored id stays as it was; if
        // several match, the last one wins.
        for (int i = 0; i < owner.activity.units.size(); i++) {
            if (owner.activity.units.get(i).getName().equalsIgnoreCase(itemName)) {
                SearchActivity.setUnitName(owner.activity, owner.activity.units.get(i).getId());
                Log.d("UNIT_ID", SearchActivity.getUnitName(owner.activity));
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

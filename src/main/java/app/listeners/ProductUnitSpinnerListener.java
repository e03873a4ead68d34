/*
 * Records the id of the unit picked in the product details spinner, found by indexing
 * ProductDetailsActivity's unit list with the spinner position, and logs that id.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.zaldavo.excellimpex.activity.ProductDetailsActivity;

public class ProductUnitSpinnerListener implements AdapterView.OnItemSelectedListener {
    private final ProductDetailsActivity activity;

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        parent.getItemAtPosition(position).toString();
        // The position indexes the units list directly, so spinner row n must be units entry n;
        // for example, picking row 2 stores the id of units.get(2).
        ProductDetailsActivity.setSelectedUnit(activity, ProductDetailsActivity.getUnits(activity).get(position).getId());
        Log.d("UNIT_ID", ProductDetailsActivity.getSelectedUnit(activity));
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public ProductUnitSpinnerListener(ProductDetailsActivity activity) {
        this.activity = activity;
    }


}

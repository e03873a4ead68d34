/*
 * Keeps the checked state of products in the search-product activity's list in step with taps from
 * the product search adapter. toggleSelection flips the is_checked flag of the product at the
 * given position, and clearSelection forces it to false.
 */
package app.listeners;

import android.util.Log;

import com.zaldavo.excellimpex.activity.SearchProductActivity;
import com.zaldavo.excellimpex.adapter.ProductSearchAdapter;
import com.zaldavo.excellimpex.model.Productmodel.AllProductModel;

public class ProductSelectionListener implements ProductSearchAdapter.ItemClickListener {
    public final SearchProductActivity activity;

    public ProductSelectionListener(SearchProductActivity activity) {
        this.activity = activity;
    }

    public void toggleSelection(int position, String str, String str2) {
        Log.d("SIZEProductModel", ",,--" + SearchProductActivity.getProducts(activity).size() + "--" + position);
        // position must index the activity's product list, since an out-of-range value makes get
        // throw, and each element must be an AllProductModel for the cast.
        if (((AllProductModel) SearchProductActivity.getProducts(activity).get(position)).is_checked) {
            ((AllProductModel) SearchProductActivity.getProducts(activity).get(position)).is_checked = false;
        } else {
            ((AllProductModel) SearchProductActivity.getProducts(activity).get(position)).is_checked = true;
        }
    }

    public void clearSelection(int position, String str, String str2) {
        Log.d("UNSIZEProductModel", ",,--" + SearchProductActivity.getProducts(activity).size() + "--" + position);
        ((AllProductModel) SearchProductActivity.getProducts(activity).get(position)).is_checked = false;
    }
}

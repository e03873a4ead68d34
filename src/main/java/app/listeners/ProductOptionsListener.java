/*
 * Forwards a click on a view to ProductDetailsActivity.onOptionsItemSelected with the menu item
 * captured at construction, so a custom action view acts like selecting that menu entry.
 */
package app.listeners;

import android.view.MenuItem;
import android.view.View;

import com.zaldavo.excellimpex.activity.ProductDetailsActivity;

public class ProductOptionsListener implements View.OnClickListener {
    private final ProductDetailsActivity activity;
    private final MenuItem item;

    public void onClick(View view) {
        activity.onOptionsItemSelected(item);
    }


    public ProductOptionsListener(final ProductDetailsActivity activity, final MenuItem item) {
        this.activity = activity;
        this.item = item;
    }
}

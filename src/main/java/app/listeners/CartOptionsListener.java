/*
 * Forwards a click on a view to CartActivity.onOptionsItemSelected with the menu item captured at
 * construction, so a custom action view acts like selecting that item.
 */
package app.listeners;

import android.view.MenuItem;
import android.view.View;

import com.zaldavo.excellimpex.activity.CartActivity;

public class CartOptionsListener implements View.OnClickListener {
    private final CartActivity activity;
    private final MenuItem item;

    public void onClick(View view) {
        activity.onOptionsItemSelected(item);
    }


    public CartOptionsListener(final CartActivity  activity, final MenuItem item) {
        this.activity = activity;
        this.item = item;
    }
}

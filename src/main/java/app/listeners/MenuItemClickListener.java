/*
 * Lets a click on a view run the activity's options-menu handling for one stored menu item, as if
 * that item had been chosen from the menu.
 */
package app.listeners;

import android.view.MenuItem;
import android.view.View;

import android.app.Activity;

public class MenuItemClickListener implements View.OnClickListener {
    public final Activity activity;
    public final MenuItem menuItem;

    public MenuItemClickListener(Activity activity, MenuItem menuItem) {
        this.activity = activity;
        this.menuItem = menuItem;
    }

    @Override
    public void onClick(View v) {
        // The boolean returned by the activity is ignored.
        activity.onOptionsItemSelected(menuItem);
    }
}

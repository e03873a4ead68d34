package app.listeners;

import android.view.MenuItem;
import android.view.View;

import com.zaldavo.excellimpex.activity.MainActivity;

/**
 * Forwards a click on a menu item's action view to the activity's onOptionsItemSelected with that
 * item.
 */
public class MenuItemClickListener2 implements View.OnClickListener {
    public final MainActivity activity;
    public final MenuItem menuItem;

    public MenuItemClickListener2(MainActivity activity, MenuItem menuItem) {
        this.activity = activity;
        this.menuItem = menuItem;
    }

    @Override
    public void onClick(View v) {
        activity.onOptionsItemSelected(menuItem);
    }
}

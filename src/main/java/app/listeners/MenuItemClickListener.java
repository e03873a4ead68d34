package app.listeners;

import android.view.MenuItem;
import android.view.View;

import com.zaldavo.excellimpex.activity.SearchActivity;

/**
 * Forwards a view click to the activity's onOptionsItemSelected with the menu item given here.
 */
public class MenuItemClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final MenuItem menuItem;

    public MenuItemClickListener(SearchActivity activity, MenuItem menuItem) {
        this.activity = activity;
        this.menuItem = menuItem;
    }

    @Override
    public void onClick(View v) {
        activity.onOptionsItemSelected(menuItem);
    }
}

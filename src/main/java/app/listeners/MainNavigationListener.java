/*
 * Maps a bottom-tab position to what the main screen shows. Tabs 0, 1 and 3 hand a fresh fragment
 * to MainActivity.showFragment and return true, so AHBottomNavigation marks the tab selected; tab
 * 2 starts CartActivity and returns false.
 */
package app.listeners;

import android.content.Intent;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.CartActivity;
import com.zaldavo.excellimpex.activity.MainActivity;
import com.zaldavo.excellimpex.fragment.CategoryFragment;
import com.zaldavo.excellimpex.fragment.HomeFragment;
import com.zaldavo.excellimpex.fragment.OrderFragment;

/**
 * Bottom tabs of the main screen: 0 categories, 1 home, 2 cart (its own screen, so the tab does not
 * stay selected), 3 my orders.
 */
public class MainNavigationListener implements AHBottomNavigation.OnTabSelectedListener {
    public final MainActivity activity;

    public MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTabSelected(int position, boolean wasSelected) {
        // wasSelected is not consulted, so tapping the current tab again builds and shows a new
        // fragment instance.
        switch (position) {
            case 0:
                activity.setToolbarTitle(activity.getString(R.string.app_name));
                activity.showFragment(new CategoryFragment());
                return true;
            case 1:
                // HomeFragment sets its own title.
                activity.showFragment(new HomeFragment());
                return true;
            case 2:
                activity.startActivity(new Intent(activity, CartActivity.class));
                // Returning false leaves the previously selected tab highlighted while the cart
                // screen is on top.
                return false;
            case 3:
                activity.setToolbarTitle("My Order");
                activity.showFragment(new OrderFragment());
                return true;
            // Any other position does nothing and is reported as not selected.
            default:
                return false;
        }
    }
}

package com.aurelhubert.ahbottomnavigation;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for the AHBottomNavigation library (not served by any registry here): turns a menu
 * resource into the bar's items, one per menu entry, in menu order. */
public class AHBottomNavigationAdapter {
    private final Menu menu;

    public AHBottomNavigationAdapter(Activity activity, int menuRes) {
        PopupMenu popup = new PopupMenu(activity, new View(activity));
        popup.getMenuInflater().inflate(menuRes, popup.getMenu());
        menu = popup.getMenu();
    }

    /** Replaces the bar's items by the menu's entries; colors is kept for the caller (the bar draws
     * tabs in its accent and inactive colours). */
    public void setupWithBottomNavigation(AHBottomNavigation bottomNavigation, int[] colors) {
        List<AHBottomNavigationItem> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            items.add(new AHBottomNavigationItem(String.valueOf(menu.getItem(i).getTitle()), menu.getItem(i).getIcon()));
        }
        bottomNavigation.removeAllItems();
        bottomNavigation.addItems(items);
    }
}

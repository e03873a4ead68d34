package com.aurelhubert.ahbottomnavigation;

import android.graphics.drawable.Drawable;

/* Stand-in for the AHBottomNavigation library (not served by any registry here): one tab of the bar,
 * its title and icon. */
public class AHBottomNavigationItem {
    private final String title;
    private final Drawable drawable;

    public AHBottomNavigationItem(String title, Drawable drawable) {
        this.title = title;
        this.drawable = drawable;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}

package com.aurelhubert.ahbottomnavigation;

import android.graphics.drawable.Drawable;

/* Stand-in for the AHBottomNavigation library (not served by any registry here): one tab of the bar,
 * its title, icon and colour. */
public class AHBottomNavigationItem {
    private final String title;
    private final Drawable drawable;
    private final int color;

    public AHBottomNavigationItem(String title, Drawable drawable, int color) {
        this.title = title;
        this.drawable = drawable;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public int getColor() {
        return color;
    }
}

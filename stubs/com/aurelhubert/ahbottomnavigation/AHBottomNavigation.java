package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for the AHBottomNavigation library (not served by any registry here): a bar with one
 * tab per item; the current tab is drawn in the accent colour, the others in the inactive colour.
 * A tap on a tab asks the tab listener, which may refuse the move. */
public class AHBottomNavigation extends LinearLayout {

    public enum TitleState {ALWAYS_SHOW}

    public interface OnTabSelectedListener {
        /** Returns whether the tab becomes the current one. */
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<TextView> tabs = new ArrayList<>();
    private int currentItem = 0;
    private int accentColor = 0xFF3F51B5;
    private int inactiveColor = 0xFF747474;
    private OnTabSelectedListener tabSelectedListener;

    public AHBottomNavigation(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItems(List<AHBottomNavigationItem> newItems) {
        items.addAll(newItems);
        for (AHBottomNavigationItem item : newItems) {
            final int position = tabs.size();
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 12, 0, 12);
            tab.setOnClickListener(v -> setCurrentItem(position, true));
            tabs.add(tab);
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        refresh();
    }

    public void removeAllItems() {
        items.clear();
        tabs.clear();
        removeAllViews();
    }

    public void setAccentColor(int color) {
        accentColor = color;
        refresh();
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        refresh();
    }

    /** Kept for the caller; ALWAYS_SHOW is the only state, so every tab shows its title. */
    public void setTitleState(TitleState state) {
    }

    /** Kept for the caller; this host has no translucent system navigation bar to draw under. */
    public void setTranslucentNavigationEnabled(boolean enabled) {
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Makes the tab current; with useCallback the tab listener is asked first and may refuse. */
    public void setCurrentItem(int position, boolean useCallback) {
        if (position < 0 || position >= items.size()) return;
        if (useCallback && tabSelectedListener != null
                && !tabSelectedListener.onTabSelected(position, position == currentItem)) return;
        currentItem = position;
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = tabs.get(i);
            int color = i == currentItem ? accentColor : inactiveColor;
            tab.setText(items.get(i).getTitle());
            tab.setTextColor(color);
            tab.setSelected(i == currentItem);
            Drawable icon = items.get(i).getDrawable();
            if (icon != null) {
                icon = icon.mutate();
                icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
            tab.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        }
    }
}

/*
 * Robolectric tests of MainActivity: bottom tabs, drawer items, toolbar actions, back handling,
 * logout, and which Home cards appear for each user. Each test signs in first and then builds
 * Main. Fragment changes are read from the frame_haff container, and activity launches are read
 * from the activity shadow's queue of started intents.
 */
package com.zaldavo.excellimpex.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.navigation.NavigationView;
import com.zaldavo.excellimpex.AppTestBase;
import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.AnnouncementsActivity;
import com.zaldavo.excellimpex.activity.AttdanceActivity;
import com.zaldavo.excellimpex.activity.CartActivity;
import com.zaldavo.excellimpex.activity.ChartActivity;
import com.zaldavo.excellimpex.activity.LoginActivity;
import com.zaldavo.excellimpex.activity.MainActivity;
import com.zaldavo.excellimpex.activity.ProfileActivity;
import com.zaldavo.excellimpex.activity.SearchActivity;
import com.zaldavo.excellimpex.activity.TourActivity;
import com.zaldavo.excellimpex.fragment.CategoryFragment;
import com.zaldavo.excellimpex.fragment.HomeFragment;
import com.zaldavo.excellimpex.fragment.OrderFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 3 to 5: the main shell (tabs, drawer, toolbar, back, user refresh), logout and Home. */
public class MainShellTest extends AppTestBase {

    private MainActivity main(String userId) {
        signIn(userId);
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> true);
        return m;
    }

    private static Object shown(MainActivity m) {
        idleUntil(() -> true);
        // frame_haff is the container whose current fragment shows which tab or drawer entry is
        // active.
        return m.getSupportFragmentManager().findFragmentById(R.id.frame_haff);
    }

    private static String started(MainActivity m) {
        Intent i = shadowOf(m).getNextStartedActivity();
        // getNextStartedActivity consumes the intent, so each call reports the next launch, and it
        // returns null once nothing is queued.
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * Clicks the bottom navigation's i-th child view. The assertions below match index 0 to
     * Category, 1 to Home, 2 to Cart and 3 to Orders.
     */
    private static void tab(MainActivity m, int i) {
        ((ViewGroup) m.bottomNavigation).getChildAt(i).performClick();
    }

    @Test
    public void tabsDrawerToolbarAndBackOpenTheirScreens() {
        MainActivity m = main("1");
        tab(m, 3);
        assertTrue(shown(m) instanceof OrderFragment);
        assertEquals("My Order", MainActivity.toolbar.getTitle().toString());
        assertEquals(3, m.bottomNavigation.getCurrentItem());

        tab(m, 2);
        assertEquals(CartActivity.class.getName(), started(m));
        // The Cart tab starts an activity instead of swapping a fragment, so the selected tab
        // stays on Orders.
        assertEquals(3, m.bottomNavigation.getCurrentItem());

        // The first back press from Orders returns to Category with the app-name title, and only a
        // back press from Category finishes Main.
        m.onBackPressed();
        assertTrue(shown(m) instanceof CategoryFragment);
        assertEquals(m.getString(R.string.app_name), MainActivity.toolbar.getTitle().toString());
        m.onBackPressed();
        assertTrue(m.isFinishing());

        // A fresh Main is needed because the previous one is finishing.
        m = main("1");
        tab(m, 1);
        assertTrue(shown(m) instanceof HomeFragment);
        NavigationView nav = m.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_category, 0);
        assertTrue(shown(m) instanceof CategoryFragment);
        // Picking Category in the drawer also moves the bottom tab selection to index 0.
        assertEquals(0, m.bottomNavigation.getCurrentItem());
        nav.getMenu().performIdentifierAction(R.id.nav_profile, 0);
        assertEquals(ProfileActivity.class.getName(), started(m));

        // The cart entry in the toolbar is an action view, so its view is clicked rather than the
        // menu item.
        MainActivity.toolbar.getMenu().findItem(R.id.testAction).getActionView().performClick();
        assertEquals(CartActivity.class.getName(), started(m));
        shadowOf(m).clickMenuItem(R.id.navigation_search);
        assertEquals(SearchActivity.class.getName(), started(m));
    }

    @Test
    public void logoutClearsAppdataAndOpensLoginInANewTask() {
        MainActivity m = main("2");
        NavigationView nav = m.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        // Logout empties the whole appdata preferences file, not only the sign-in flag.
        assertTrue(context().getSharedPreferences("appdata", 0).getAll().isEmpty());
        Intent i = shadowOf(m).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), i.getComponent().getClassName());
        // The flags must be exactly NEW_TASK plus CLEAR_TASK, so Login replaces the existing task
        // and back cannot return to Main.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, i.getFlags());
    }

    @Test
    public void homeCardsFollowTheDesignation() {
        // User 3 sees only the profile card, while user 2 sees all five cards.
        HomeFragment h = (HomeFragment) shown(main("3"));
        assertEquals(View.VISIBLE, h.card_profile.getVisibility());
        for (View card : new View[]{h.card_attdance, h.card_announcements, h.card_graph, h.card_tool})
            assertEquals(View.GONE, card.getVisibility());
        MainActivity m = main("2");
        h = (HomeFragment) shown(m);
        Object[][] cards = {{h.card_attdance, AttdanceActivity.class}, {h.card_announcements, AnnouncementsActivity.class},
                {h.card_profile, ProfileActivity.class}, {h.card_graph, ChartActivity.class}, {h.card_tool, TourActivity.class}};
        for (Object[] c : cards) {
            assertEquals(View.VISIBLE, ((View) c[0]).getVisibility());
            ((View) c[0]).performClick();
            // Each click is checked right away, so the intent taken from the queue belongs to this
            // card.
            assertEquals(((Class<?>) c[1]).getName(), started(m));
        }
        // The loop consumed every launch, so an extra start by any card would fail here.
        assertNull(started(m));
    }
}

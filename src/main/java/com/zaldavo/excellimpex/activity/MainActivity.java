/*
 * Hosts the main screen: a toolbar with a navigation drawer, a bottom tab bar, and a frame
 * (R.id.frame_haff) whose fragment shows the current section. onCreate fills the drawer header
 * from stored preferences, styles the tabs, shows HomeFragment and requests user details, which
 * UserResponseCallback handles. Drawer items and bottom tabs swap fragments through showFragment.
 * The toolbar title also serves as state: onBackPressed reads it to choose between returning to
 * the category list and closing. Logout and exit both wipe the cache directory; logout also clears
 * the "appdata" preferences and restarts at LoginActivity.
 */
package com.zaldavo.excellimpex.activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import common.util.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;

import app.listeners.MainNavigationListener;
import app.listeners.MenuItemClickListener;
import app.listeners.UserResponseCallback;
import app.network.api.ApiService;
import app.network.api.RetrofitFactory;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter;
import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.fragment.CategoryFragment;
import com.zaldavo.excellimpex.fragment.HomeFragment;
import com.zaldavo.excellimpex.fragment.OrderFragment;
import com.google.android.material.navigation.NavigationView;

import java.io.File;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public TextView nameText, emailText;
    /**
     * Static, so it holds the toolbar of the most recently created instance; setToolbarTitle and
     * onBackPressed both read it.
     */
    public static Toolbar toolbar;
    public AHBottomNavigation bottomNavigation;
    public TextView cartBadge;
    public NavigationView navigationView;
    public AHBottomNavigationAdapter menuBuilder;
    /**
     * Per-tab colors from R.array.tab_colors, passed to the adapter that builds the tabs.
     */
    public int[] tabColors;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Sets bottomNavigation through MainActivity_ViewBinding, so it must run before the tab
        // bar is styled below.
        ButterKnife.bind(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        getLayoutInflater();
        View headerView = navigationView.getHeaderView(0);
        nameText = headerView.findViewById(R.id.txt_name);
        emailText = headerView.findViewById(R.id.txt_email);

        // The name is shown only when USER_NAME is non-empty; both branches set the same value, so
        // COMPANY_NAME does not change what appears.
        if (!TextUtils.isEmpty(AppUtils.getPreference(getApplicationContext(), "USER_NAME"))) {
            if (!TextUtils.isEmpty(AppUtils.getPreference(getApplicationContext(), "COMPANY_NAME"))) {
                String name = AppUtils.getPreference(getApplicationContext(), "USER_NAME");
                nameText.setText(name);
            } else {
                nameText.setText(AppUtils.getPreference(getApplicationContext(), "USER_NAME"));
            }
        }
        // Without a stored email, the header keeps its layout text.
        if (!TextUtils.isEmpty(AppUtils.getPreference(getApplicationContext(), "EMAIL"))) {
            emailText.setText(AppUtils.getPreference(getApplicationContext(), "EMAIL"));
        }


        int activeColor = Color.parseColor("#ec268f");
        int inactiveColor = Color.parseColor("#747474");

        bottomNavigation.setAccentColor(activeColor);
        bottomNavigation.setInactiveColor(inactiveColor);

        tabColors = getApplicationContext().getResources().getIntArray(R.array.tab_colors);

        // Create items
        menuBuilder = new AHBottomNavigationAdapter(this, R.menu.bottam_navigation);
        // Builds one tab per item in R.menu.bottam_navigation, colored in order from tabColors.
        menuBuilder.setupWithBottomNavigation(bottomNavigation, tabColors);
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        bottomNavigation.setTranslucentNavigationEnabled(true);
        // HomeFragment is the first content shown; the user-details request after it completes
        // later, on the callback.
        showFragment(new HomeFragment());
        ApiService apiService = RetrofitFactory.createRetrofit().create(ApiService.class);
        // Uses the stored USER_ID as the lookup key; the result is applied by
        // UserResponseCallback, not here.
        apiService.getUserDetails(AppUtils.getPreference(getApplicationContext(), "USER_ID")).enqueue(new UserResponseCallback(this));
        AppUtils.getPreferenceInt(getApplicationContext(), "cart_count");
        MainNavigationListener change = new MainNavigationListener(this);
        // The tab listener is attached last, after the initial fragment is already shown.
        bottomNavigation.setOnTabSelectedListener(change);

    }

    /**
     * Deletes depth first: every child is removed before its directory, and the first failure
     * stops the walk and returns false. Null, or a path that is neither a file nor a directory,
     * returns false. For cache/a/b.txt, b.txt is deleted, then a, then cache itself.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursive(new File(fileOrDirectory, children[i]));
                if (!success) {
                    return false;
                }
            }
            return fileOrDirectory.delete();
        } else if (fileOrDirectory != null && fileOrDirectory.isFile())
            return fileOrDirectory.delete();
        else
            return false;
    }

    public void setToolbarTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back handling runs in priority order: pop a fragment from the back stack, else close an
        // open drawer, else decide by the toolbar title.
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backStackCount > 0) {
            getSupportFragmentManager().popBackStack();
        } else if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            // A title other than the app name means a non-home section is showing. The category
            // list is added on top and the title is reset, so the next back press reaches the exit
            // branch.
            if (!toolbar.getTitle().toString().equalsIgnoreCase(getResources().getString(R.string.app_name))) {

                CategoryFragment categoryFragment = new CategoryFragment();
                toolbar.setTitle(getResources().getString(R.string.app_name));
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                ft.add(R.id.frame_haff, categoryFragment);
                ft.commit();
            } else {
                try {
                    // Errors while removing the cache are only printed, so finishing still
                    // happens.
                    deleteRecursive(getCacheDir());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                finish();
            }

        }
    }

    /**
     * Replaces whatever fragment is in the frame, with a fade. No back stack entry is added, so
     * back does not return to the previous section.
     */
    public void showFragment(Fragment fragment) {
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        fm.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        fm.replace(R.id.frame_haff, fragment);
        fm.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        menu.findItem(R.id.testAction);
        MenuItem menuItem = menu.findItem(R.id.testAction);
        final int actionViewResId = R.layout.custom_action_item_layout;
        // A custom action view replaces the icon, so taps on it no longer reach
        // onOptionsItemSelected; the click listener set below covers that.
        menuItem.setActionView(actionViewResId);
        FrameLayout rootView = (FrameLayout) menuItem.getActionView();
        cartBadge = (TextView) rootView.findViewById(R.id.cart_badge);
        // The badge starts hidden, whatever the layout specifies.
        if (cartBadge.getVisibility() != View.GONE) {
            cartBadge.setVisibility(View.GONE);
        }

        // Clicks on the custom action view are handled by MenuItemClickListener, which is given
        // the menu item.
        rootView.setOnClickListener(new MenuItemClickListener(this, menuItem));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        Menu menu = navigationView.getMenu();
        if (id == R.id.nav_profile) {
            toolbar.setTitle("Profile");
            Intent intent = new Intent(MainActivity.this, ProfileActivity.class);
            startActivity(intent);

        } else if (id == R.id.nav_category) {
            // The false argument moves the tab highlight without firing the tab listener, so only
            // the showFragment call below changes the content.
            bottomNavigation.setCurrentItem(0, false);
            toolbar.setTitle(getResources().getString(R.string.app_name));
            Fragment fragment = new CategoryFragment();
            showFragment(fragment);
        } else if (id == R.id.nav_order) {
            // Index 3 is the fourth tab of the bottom menu.
            bottomNavigation.setCurrentItem(3, false);
            toolbar.setTitle("My Order");
            Fragment fragment = new OrderFragment();
            showFragment(fragment);
        } else if (id == R.id.nav_create_order) {

            toolbar.setTitle("Create Order");
            Fragment fragment = new CategoryFragment();
            showFragment(fragment);

        } else if (id == R.id.nav_logout) {
            try {
                deleteRecursive(getCacheDir());
            } catch (Exception e) {
                e.printStackTrace();
            }
            SharedPreferences sp = getApplicationContext().getSharedPreferences("appdata", Context.MODE_PRIVATE);
            // commit writes synchronously, so the cleared preferences are on disk before
            // LoginActivity starts.
            sp.edit().clear().commit();
            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK empties the task, so pressing back on the login screen
            // cannot return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

        }
        // Closes the drawer after every item, including profile and logout; returning true marks
        // the item as selected.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The search and cart items each open their own activity; other ids fall through to the
        // default handling.
        if (id == R.id.navigation_search) {
            Intent intent = new Intent(MainActivity.this, SearchActivity.class);
            startActivity(intent);
            return true;
        } else if (id == R.id.testAction) {
            Intent intent = new Intent(MainActivity.this, CartActivity.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only logs the stored cart count; nothing on screen is updated here.
        Log.d("cart_number","..." + AppUtils.getPreferenceInt(getApplicationContext(),"cart_count"));

    }
}

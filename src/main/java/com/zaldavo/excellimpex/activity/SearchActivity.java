/*
 * Product search screen. onCreate wires the toolbar, the SearchView and swipe refresh, and when
 * online it queues a unit list request handled by UnitLoadCallback. A non-empty submitted query is
 * stored, paging is reset, and loadFirstPage requests that page for the USER_ID preference, unitId
 * and searchQuery, handing results to SearchResultCallback. setupPagination attaches
 * PaginationAdapter over the shared products list and a SearchPaginationListener. Later pages come
 * through loadPage and SearchPageCallback. Static accessors give code holding the activity read
 * and write access to the paging state and helpers. addToCart posts a cart item to
 * SubmitResultCallback, and incrementCartCount rebuilds the menu.
 */
package com.zaldavo.excellimpex.activity;

import androidx.appcompat.app.AppCompatActivity;
import common.util.AppUtils;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import app.helper.HeaderUtils;
import app.listeners.UnitLoadCallback;
import app.listeners.SubmitResultCallback;
import app.listeners.MenuItemClickListener;
import app.listeners.SearchCloseListener;
import app.listeners.SearchFocusListener;
import app.listeners.SwipeRefreshListener;
import app.listeners.SearchPaginationListener;
import app.listeners.ProductItemActionListener;
import app.listeners.SearchResultCallback;
import app.listeners.SearchPageCallback;
import app.network.api.ApiService;
import app.network.api.RetrofitFactory;
import app.cart.ui.NetworkUtils;
import app.cart.ui.ProgressDialog;
import app.cart.ui.ToastHelper;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.adapter.PaginationAdapter;
import com.zaldavo.excellimpex.model.Productmodel.ProductListModel;
import com.zaldavo.excellimpex.model.unit.UnitModel;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SearchActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {
    public LinearLayoutManager layoutManager;
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public MainActivity mainActivity;

    public PaginationAdapter adapter;
    public ArrayList<ProductListModel> products;
    public ArrayList<UnitModel> units;
    public ProgressDialog progress;
    public TextView cartBadge;
    public int cartCount;


    /**
     * Paging flags read and written through the static accessors. A new submitted query resets
     * isLastPage to false.
     */
    public boolean isLastPage = false;
    public boolean isLoading = false;
    public String categoryId = "", searchQuery = "";
    public int initialPage = 1;
    /**
     * Starts at initialPage (1) and is set back to it on each new search.
     */
    public int currentPage = initialPage;
    public int totalPages;
    public String unitId = "";
    public String cartId = "";
    public String unitName = "";
    public SwipeRefreshLayout swipeRefresh;
    public ArrayList<String> suggestions;

    /**
     * Asks only when the input method service exists; SHOW_IMPLICIT is a non-forced request to
     * show the keyboard.
     */
    public static void showKeyboard(SearchActivity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);


        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view_search);
        this.swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swap_refresh);
        this.products = new ArrayList<>();
        // Starts from the stored cart_count preference. incrementCartCount raises only this
        // in-memory value.
        this.cartCount = AppUtils.getPreferenceInt(getApplicationContext(), "cart_count");

        this.suggestions = new ArrayList<>();
        this.units = new ArrayList<>();
        this.mainActivity = new MainActivity();
        this.products = new ArrayList<>();
        ArrayList<String> listdata2 = new ArrayList<>();
        this.progress = ProgressDialog.create(this);
        this.mainActivity.setToolbarTitle(this.cartId);

        int sdkVersion = Build.VERSION.SDK_INT;
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) findViewById(R.id.search_view);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Keeps the search field expanded rather than collapsed to an icon.
        searchView.setIconifiedByDefault(false);
        // This activity is the query listener, so onQueryTextSubmit below starts each search.
        searchView.setOnQueryTextListener(this);
        searchView.setOnCloseListener(new SearchCloseListener(this));
        searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(this));
        // Units are requested only when online at creation; nothing here retries later.
        if (NetworkUtils.isNetworkAvailable(this)) {
            RetrofitFactory.createRetrofit().create(ApiService.class).getUnits().enqueue(new UnitLoadCallback(this));

        }
        swipeRefresh.setOnRefreshListener(new SwipeRefreshListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        MenuItem cartItem = menu.findItem(R.id.testAction);
        // Hides the search action on this screen, leaving the cart action.
        menu.findItem(R.id.navigation_search).setVisible(false);
        MenuItem item = menu.findItem(R.id.testAction);
        item.setActionView(R.layout.custom_action_item_layout);
        FrameLayout view = (FrameLayout) item.getActionView();
        this.cartBadge = (TextView) view.findViewById(R.id.cart_badge);
        // The badge is hidden every time the menu is built.
        if (this.cartBadge.getVisibility() != View.GONE) {
            this.cartBadge.setVisibility(View.GONE);
        }
        // A custom action view takes the clicks itself instead of sending them to
        // onOptionsItemSelected, so the listener is set on the view.
        view.setOnClickListener(new MenuItemClickListener(this, item));
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The network check comes first. A timeout while no network is active reports no internet, a
     * timeout with a network reports timeout, and anything else gives the unknown error text.
     */
    public static String getErrorMessage(SearchActivity activity, Throwable t) {
        String msg = activity.getResources().getString(R.string.error_msg_unknown);

        android.net.NetworkInfo networkInfo =
                ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                        .getActiveNetworkInfo();

        if (networkInfo == null) {
            msg = activity.getResources().getString(R.string.error_msg_no_internet);
        } else if (t instanceof SocketTimeoutException) {
            msg = activity.getResources().getString(R.string.error_msg_timeout);
        }

        return msg;
    }


    /**
     * The quantity is sent as text, e.g. 3 becomes "3". The parameters are logged and the request
     * is queued, with SubmitResultCallback receiving the result later. It uses progress, so it
     * needs onCreate to have run.
     */
    public static void addToCart(SearchActivity context, String uid, String pid, int qty, String unit) {
        HashMap headers = HeaderUtils.createHeaderMap(context.progress);
        Map<String, String> params = HeaderUtils.createParamMap(context, R.string.api_header, headers, context.getResources().getString(R.string.autorization));
        params.put("user_id", uid);
        params.put("product_id", pid);
        params.put("quantity", String.valueOf(qty));
        params.put("unit", unit);

        Iterator<String> it = params.keySet().iterator();
        while (it.hasNext()) {
            String next = it.next();
            HeaderUtils.logEntry(next, "=", params.get(next), "Map=key");
        }
        RetrofitFactory.createRetrofit().create(ApiService.class).addToCart(headers, params).enqueue(new SubmitResultCallback(context));
    }

    /**
     * Shows progress, then builds the request from the USER_ID preference, the unitId and
     * searchQuery fields, and page2. An exception while building it becomes a generic error toast;
     * failures of the call itself reach SearchResultCallback.
     */
    public void loadFirstPage(String category, int page2, String query) {
        try {
            this.progress.show();
            ApiService apiService = RetrofitFactory.createRetrofit().create(ApiService.class);
            Log.d("loadFirstPage", AppUtils.getPreference(getApplicationContext(), "USER_ID") + "--" + this.unitId + "--" + this.searchQuery + "--" + page2);
            apiService.getProductList(AppUtils.getPreference(getApplicationContext(), "USER_ID"), this.unitId, this.searchQuery, page2).enqueue(new SearchResultCallback(this, page2));


        } catch (Exception unused) {
            AppUtils.showToast(getApplicationContext(), getResources().getString(R.string.error));
        }
    }

    /**
     * notifyDataSetChanged forces the items to be laid out again, and scheduleLayoutAnimation
     * plays the fall-down animation on that next layout. The list must already have an adapter, as
     * set by setupPagination.
     */
    public final void animateList(RecyclerView recyclerView2) {
        recyclerView2.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(recyclerView2.getContext(), R.anim.layout_animation_fall_down));
        recyclerView2.getAdapter().notifyDataSetChanged();
        recyclerView2.scheduleLayoutAnimation();
    }

    /**
     * Builds a new layout manager and adapter over the same products list, so changes made to that
     * list show up in the adapter. The item action listener is set after the adapter is attached.
     */
    public final void setupPagination(String unitName) {
        this.layoutManager = new LinearLayoutManager(getApplicationContext());
        this.adapter = new PaginationAdapter(getApplicationContext(), this.products, false, unitName);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.addOnScrollListener(new SearchPaginationListener(this, this.layoutManager));
        this.adapter.listener = new ProductItemActionListener(this);
    }

    /**
     * Same request as loadFirstPage but without the progress dialog, and the reply goes to
     * SearchPageCallback with the page number.
     */
    public final void loadPage(int page) {
        ApiService apiService = RetrofitFactory.createRetrofit().create(ApiService.class);
        Log.d("DataApi", this.unitId + "-" + this.searchQuery + "-" + page);
        apiService.getProductList(AppUtils.getPreference(getApplicationContext(), "USER_ID"), this.unitId, this.searchQuery, page)
                .enqueue(new SearchPageCallback(this, page));
    }

    public static boolean isLastPage(SearchActivity activity) {
        return activity.isLastPage;
    }

    public static void setupPagination(SearchActivity activity, String str) {
        activity.setupPagination(str);
    }

    public static void loadPage(SearchActivity activity, int p) {
        activity.loadPage(p);
    }

    public static int getCurrentPage(SearchActivity activity) {
        return activity.currentPage;
    }

    /**
     * Each static setter returns the value it stored, so a call can sit inside an expression. At
     * the submit handler, setCurrentPage(this, initialPage) yields 1, and that becomes the page
     * passed to loadFirstPage.
     */
    public static int setCurrentPage(SearchActivity activity, int page) {
        activity.currentPage = page;
        return page;
    }

    public static int getTotalPages(SearchActivity activity) {
        return activity.totalPages;
    }

    public static void animateList(SearchActivity activity, RecyclerView recyclerView) {
        activity.animateList(recyclerView);
    }

    public static String setUnitName(SearchActivity activity, String name) {
        activity.unitName = name;
        return name;
    }

    public static ProgressDialog getProgress(SearchActivity activity) {
        return activity.progress;
    }

    public static boolean setLoading(SearchActivity activity, boolean bl) {
        activity.isLoading = bl;
        return bl;
    }

    public static boolean isLoading(SearchActivity activity) {
        return activity.isLoading;
    }

    public static String getUnitName(SearchActivity activity) {
        return activity.unitName;
    }

    public static int setTotalPages(SearchActivity activity, int pages) {
        activity.totalPages = pages;
        return pages;
    }

    public static boolean setLastPage(SearchActivity activity, boolean bl) {
        activity.isLastPage = bl;
        return bl;
    }

    /**
     * invalidateOptionsMenu makes the menu rebuild, so onCreateOptionsMenu runs again.
     */
    public void incrementCartCount() {
        this.cartCount++;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up button closes the screen, the cart action opens CartActivity, and anything else
        // goes to the default handling.
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        } else if (itemId != R.id.testAction) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            startActivity(new Intent(this, CartActivity.class));
            return true;
        }
    }

    @Override
    public boolean onQueryTextChange(String str) {
        // Typing does not search; only a submit does.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        if (!str.isEmpty()) {
            this.searchQuery = str;
            if (NetworkUtils.isNetworkAvailable(this)) {
                // A new search starts again from initialPage, so paging restarts with it.
                setLastPage(this, false);
                loadFirstPage(this.categoryId, setCurrentPage(this, this.initialPage), str);
            }
        } else {
            ToastHelper.showErrorToastAtTop(this, "Please Enter Product Name", true);
        }
        return false;
    }
}

/*
 * Lets the user tick products and returns the chosen ones. Ids passed in the intent go into
 * selected without names; loadProducts requests the list for the user, division and search text,
 * and SearchProductCallback handles the reply. setProducts swaps in a new list and re-ticks
 * products that are already in selected, filling in their names. keepSelection copies each listed
 * product's is_checked into selected before the list is replaced or read, and returnSelection
 * turns selected into the result extras. Paging and searching flags are kept for the scroll,
 * refresh and search listeners.
 */
package com.zaldavo.excellimpex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.adapter.ProductSearchAdapter;
import com.zaldavo.excellimpex.model.Productmodel.AllProductModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.cart.ui.ProgressDialog;
import app.listeners.ProductSelectionListener;
import app.listeners.SearchProductCallback;
import app.listeners.SearchProductCloseListener;
import app.listeners.SearchProductFocusListener;
import app.listeners.SearchProductRefreshListener;
import app.listeners.SearchProductScrollListener;
import app.network.api.ApiService;
import app.network.api.RetrofitFactory;
import common.util.AppUtils;

/**
 * Product picker of the doctor form, started for result 123 with the doctor's product ids under
 * "product_id". Lists product/all_product_list, searches it by name, and returns the ticked
 * products as "category_id" (ids) and "name" (names), each entry followed by ",".
 */
public class SearchProductActivity extends AppCompatActivity {
    public SearchView search_view;
    public SwipeRefreshLayout swap_refreash;
    public RecyclerView recyclerview;
    public MaterialButton btn_done;
    public ProgressDialog progressDialog;
    public ProductSearchAdapter adapter;
    /**
     * The products on screen; each one's is_checked is the live tick state, which keepSelection
     * copies into selected.
     */
    public ArrayList<AllProductModel> products = new ArrayList<>();
    /** Ticked product ids with their names (null until the product has been listed). */
    public Map<String, String> selected = new LinkedHashMap<>();
    public String divisionId = "";
    /**
     * Sent with every load; it changes only when a search is submitted or through setSearchText.
     */
    public String searchText = "";
    public int pageNo = 1;
    public boolean searching = false;
    public boolean loadingMore = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_product);
        search_view = findViewById(R.id.search_view);
        swap_refreash = findViewById(R.id.swap_refreash);
        recyclerview = findViewById(R.id.recyclerview);
        btn_done = findViewById(R.id.btn_done);
        progressDialog = ProgressDialog.create(this);
        // For example, "12, 7,,3" gives keys 12, 7 and 3 in that order, with no names yet.
        // Duplicate ids collapse into one key, and LinkedHashMap keeps the first-seen order for
        // the result.
        String ids = getIntent().getStringExtra("product_id");
        if (!TextUtils.isEmpty(ids)) {
            for (String id : ids.split(",")) {
                if (!id.trim().isEmpty()) selected.put(id.trim(), null);
            }
        }
        search_view.setOnCloseListener(new SearchProductCloseListener(this));
        search_view.setOnQueryTextFocusChangeListener(new SearchProductFocusListener(this));
        search_view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The query is trimmed before it is stored, and then the list is reloaded.
                setSearchText(SearchProductActivity.this, query.trim());
                loadProducts();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to SearchView's default handling; the list reloads
                // only on submit.
                return false;
            }
        });
        swap_refreash.setOnRefreshListener(new SearchProductRefreshListener(this));
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnSelection();
            }
        });
        // The first load runs with an empty search text.
        loadProducts();
    }

    public void loadProducts() {
        progressDialog.show();
        ApiService apiService = RetrofitFactory.createRetrofit().create(ApiService.class);
        // The user id comes from the "USER_ID" preference.
        apiService.getAllProducts(AppUtils.getPreference(getApplicationContext(), "USER_ID"), divisionId, searchText)
                .enqueue(new SearchProductCallback(this));
    }

    /** Records the ticks of the listed products, so they outlast a new search or a refresh. */
    public void keepSelection() {
        // A ticked product is added with its name and an unticked one is removed, so unticking a
        // preselected id drops it; products not in the current list keep their entries.
        for (AllProductModel product : products) {
            if (product.is_checked) selected.put(product.getId(), product.getName());
            else selected.remove(product.getId());
        }
    }

    /** Sends the ticked products back: ids and names, each followed by ",". */
    public void returnSelection() {
        keepSelection();
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        for (Map.Entry<String, String> entry : selected.entrySet()) {
            // A null name means the product never appeared in a listing, so such an id is not
            // returned; for example, with "5,9" passed in and only 5 listed and still ticked, the
            // result holds only 5.
            if (entry.getValue() == null) continue;
            ids.append(entry.getKey()).append(",");
            names.append(entry.getValue()).append(",");
        }
        // Each entry ends with a comma, so for example ids 5 and 8 give "5,8,", with the names
        // joined the same way.
        setResult(RESULT_OK, new Intent().putExtra("category_id", ids.toString()).putExtra("name", names.toString()));
        finish();
    }

    public static void setProducts(SearchProductActivity activity, List<AllProductModel> list) {
        // Ticks on the outgoing list are recorded before the list is dropped; otherwise they would
        // be lost.
        activity.keepSelection();
        // The field gets a new list instead of the old one being changed; a null list becomes
        // empty. setupRecyclerView builds its adapter from whatever list this field holds when it
        // is called.
        activity.products = list == null ? new ArrayList<AllProductModel>() : new ArrayList<>(list);
        for (AllProductModel product : activity.products) {
            if (activity.selected.containsKey(product.getId())) {
                // This is where a preselected id first gets its name, which returnSelection needs
                // before it will return that id.
                product.is_checked = true;
                activity.selected.put(product.getId(), product.getName());
            }
        }
    }

    /** The listed products; their ticks are recorded first, as callers may clear the list. */
    public static ArrayList<AllProductModel> getProducts(SearchProductActivity activity) {
        activity.keepSelection();
        return activity.products;
    }

    public static void setupRecyclerView(SearchProductActivity activity) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        activity.recyclerview.setLayoutManager(layoutManager);
        activity.adapter = new ProductSearchAdapter(activity, activity, activity.products);
        activity.adapter.listener = new ProductSelectionListener(activity);
        activity.recyclerview.setAdapter(activity.adapter);
        // The old scroll listeners are cleared first, so repeated setups do not stack several
        // listeners on the same list.
        activity.recyclerview.clearOnScrollListeners();
        activity.recyclerview.addOnScrollListener(new SearchProductScrollListener(activity, layoutManager));
    }

    public static void setPageNo(SearchProductActivity activity, int pageNo) {
        activity.pageNo = pageNo;
    }

    public static int getPageNo(SearchProductActivity activity) {
        return activity.pageNo;
    }

    public static void setSearchText(SearchProductActivity activity, String searchText) {
        activity.searchText = searchText;
    }

    public static void setSearching(SearchProductActivity activity, boolean searching) {
        activity.searching = searching;
    }

    public static boolean getSearching(SearchProductActivity activity) {
        return activity.searching;
    }

    public static void setLoadingMore(SearchProductActivity activity, boolean loadingMore) {
        activity.loadingMore = loadingMore;
    }

    public static boolean getLoadingMore(SearchProductActivity activity) {
        return activity.loadingMore;
    }
}

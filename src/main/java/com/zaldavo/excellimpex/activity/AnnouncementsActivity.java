/*
 * Shows a paged list of announcements in a vertical RecyclerView and opens
 * AddAnnouncementsActivity from its button. onCreate binds the views and creates the backing list.
 * Every onResume empties that list, resets the paging fields to page 1, rebuilds the adapter and
 * scroll listener, and requests page 1 through ApiService.getAllowanceList. Replies go to
 * AnnouncementsPageCallback or AnnouncementsCallback, which, like the scroll listener, receive
 * this activity and can reach the paging fields through the static accessors. The list must exist
 * before onResume runs, and the lifecycle order of onCreate then onResume ensures that.
 */
package com.zaldavo.excellimpex.activity;

import androidx.appcompat.app.AppCompatActivity;
import common.util.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.listeners.AnnouncementsPageCallback;
import app.listeners.AnnouncementsScrollListener;
import app.listeners.AnnouncementsItemListener;
import app.listeners.AnnouncementsCallback;
import app.network.api.ApiService;
import app.network.api.RetrofitFactory;
import app.cart.ui.ProgressDialog;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.adapter.AnnouncementsAdapter;
import com.zaldavo.excellimpex.model.announcement.AnnouncementsModel;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeoutException;

public class AnnouncementsActivity extends AppCompatActivity implements View
        .OnClickListener {
    /**
     * Created once in onCreate and emptied, not replaced, on each onResume; setupRecyclerView
     * passes this same list object to every adapter it builds.
     */
    public ArrayList<AnnouncementsModel> announcements;
    /**
     * Set only through setPageCount; nothing in this class reads it except getPageCount.
     */
    public int pageCount;
    /**
     * Both flags are cleared on each onResume; within this class they change only through
     * setLoading and setHasMorePages.
     */
    public boolean isLoading = false;
    public boolean hasMorePages = false;
    public int firstPage = 1;
    /**
     * Starts at firstPage (1). Each onResume starts the paging over from firstPage.
     */
    public int currentPage = firstPage;
    public AnnouncementsAdapter adapter;
    public MaterialButton btn_add_allowance;

    public RecyclerView recyclerview_allowance;
    public ProgressDialog progressDialog;

    /**
     * Runs on first show and on every return, for example after AddAnnouncementsActivity closes,
     * so the list restarts from page 1 each time.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Emptied before the reload so entries from the previous visit are dropped; the list
        // object itself stays the same.
        announcements.clear();
        currentPage = firstPage;
        isLoading = false;
        hasMorePages = false;
        // The adapter and scroll listener are in place before the request goes out, since the
        // enqueued call can answer only after this method returns.
        setupRecyclerView();
        loadPage(currentPage);
    }

    /**
     * Builds a vertical LinearLayoutManager, a new adapter over announcements, a scroll listener
     * that gets this activity and that layout manager, and the item listener; reloadList calls it
     * again to rebuild the adapter over the current list contents.
     */
    public final void setupRecyclerView() {

        LinearLayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false);
        recyclerview_allowance.setLayoutManager(layoutManager);
        adapter = new AnnouncementsAdapter(this, announcements);
        recyclerview_allowance.setAdapter(adapter);
        recyclerview_allowance.addOnScrollListener(new AnnouncementsScrollListener
                (AnnouncementsActivity.this, layoutManager));
        adapter.listener = new AnnouncementsItemListener
                (AnnouncementsActivity.this);
    }

    // for page loading
    public void loadPage(final int page) {
        final Context context = this;

        try {
            // This method never dismisses the dialog it shows here.
            progressDialog.show();

            // The header name and value both come from string resources; the body carries the
            // stored user id and the page number as text, so page 2 is sent as page_no "2".
            Map<String, String> headerMap = new HashMap<>();
            headerMap.put(context.getResources().getString(R.string
                    .autorization), context.getResources().getString(R.string
                    .api_header));

            Map<String, String> map = new HashMap<>();
            map.put("user_id", AppUtils.getPreference(getApplicationContext(), "USER_ID"));
            map.put("page_no", String.valueOf(page));

            for (String name : map.keySet()) {
                String key = name.toString();
                String value = map.get(name);
                Log.d("Map=key", key + "=" + value);
            }

            // The call is enqueued, so this returns at once, and the callback is given the page
            // number that was asked for.
            RetrofitFactory
                    .createRetrofit().create(ApiService.class).getAllowanceList
                            (headerMap, map).enqueue(new AnnouncementsPageCallback(this, page));
        } catch (Exception e) {
            // Only failures while building or enqueuing the request land here; the outcome of the
            // call itself goes to the callback.
            AppUtils.showToast(getApplicationContext(), context.getResources().getString(R.string
                    .error));
        }
    }

    /**
     * Picks the message for a failed call. With no active network the no-internet text wins, even
     * for a timeout. With a network, a java.util.concurrent.TimeoutException or a subclass gives
     * the timeout text, and anything else, such as an IOException, gives the unknown-error text.
     */
    public static String resolveErrorMessage(AnnouncementsActivity context, Throwable t) {
        String errorMsg = context.getResources().getString(R.string
                .error_msg_unknown);

        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        boolean isConnected = networkInfo != null;

        if (!isConnected) {
            errorMsg = context.getResources().getString(R.string
                    .error_msg_no_internet);
        } else if (t instanceof TimeoutException) {

            errorMsg = context.getResources().getString(R.string
                    .error_msg_timeout);
        }

        return errorMsg;
    }

    /**
     * Paging entry point for the static loadPageFor; unlike loadPage it goes through requestPage,
     * which shows no progress dialog and reports to AnnouncementsCallback.
     */
    public void loadPageFor(int page) {
        requestPage(page);
    }

    /**
     * Builds the same header and parameters as loadPage but has no try block, so an exception
     * while building the request reaches the caller.
     */
    public final void requestPage(final int page) {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put(getResources().getString(R.string
                .autorization), getResources().getString(R.string
                .api_header));

        Map<String, String> map = new HashMap<>();
        map.put("user_id", AppUtils.getPreference(getApplicationContext(), "USER_ID"));
        map.put("page_no", String.valueOf(page));


        RetrofitFactory
                .createRetrofit().create(ApiService.class).getAllowanceList
                        (headerMap, map).enqueue(new AnnouncementsCallback(this, page));

    }

    @Override
    public void onClick(View view) {
        // Only the add button is handled; coming back from AddAnnouncementsActivity runs onResume,
        // which reloads the list from page 1.
        if (view == btn_add_allowance) {
            startActivity(new Intent(this, AddAnnouncementsActivity.class));
        }
    }

    public boolean hasMorePages() {
        return hasMorePages;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setPageCount(int page) {
        pageCount = page;
    }

    public void setCurrentPage(int curPage) {
        currentPage = curPage;
    }

    public void setHasMorePages(boolean hasMore) {
        hasMorePages = hasMore;
    }

    public void setLoading(boolean isFetchingMore) {
        isLoading = isFetchingMore;
    }

    /**
     * Rebuilds the adapter and listeners without a network call, so it shows whatever
     * announcements holds now.
     */
    public void reloadList() {
        setupRecyclerView();
    }

    // The listeners and page callbacks reach the paging state through these static forms.
    public static boolean hasMorePages(AnnouncementsActivity activity) {
        return activity.hasMorePages();
    }

    public static boolean isLoading(AnnouncementsActivity activity) {
        return activity.isLoading();
    }

    public static int getPageCount(AnnouncementsActivity activity) {
        return activity.getPageCount();
    }

    public static int getCurrentPage(AnnouncementsActivity activity) {
        return activity.getCurrentPage();
    }

    public static void setPageCount(AnnouncementsActivity activity, int page) {
        activity.setPageCount(page);
    }

    public static void setCurrentPage(AnnouncementsActivity activity, int curPage) {
        activity.setCurrentPage(curPage);
    }

    public static void setHasMorePages(AnnouncementsActivity activity, boolean hasMore) {
        activity.setHasMorePages(hasMore);
    }

    public static void setLoading(AnnouncementsActivity activity, boolean isFetchingMore) {
        activity.setLoading(isFetchingMore);
    }

    public static void reloadList(AnnouncementsActivity activity) {
        activity.reloadList();
    }

    public static void loadPageFor(AnnouncementsActivity activity, int page) {
        activity.loadPageFor(page);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcements);

        // Must run before the listener is set below, since it fills btn_add_allowance and
        // recyclerview_allowance through AnnouncementsActivity_ViewBinding.
        ButterKnife.bind(this);

        getSupportActionBar().setTitle("Expenses List");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        progressDialog = ProgressDialog.create(this);

        btn_add_allowance.setOnClickListener(this);

        announcements = new ArrayList<>();
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Respond to the action bar's Up/Home button
        switch (item.getItemId()) {
            case android.R.id.home:
                // Finishing returns to the previous screen, and true stops any further handling of
                // the item.
                this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

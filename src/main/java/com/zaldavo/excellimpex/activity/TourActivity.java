/*
 * Shows the signed-in user's tour entries as a paged RecyclerView list and submits new or edited
 * entries. onCreate finds the views, builds the first adapter over tourList, attaches an
 * endless-scroll listener and requests page 1. Each further page is asked for by loadTours through
 * that listener. The private paging and list state (pageNo, searchText, isLoading, isLastPage,
 * tourList, adapter, tourId) is read and set through the static accessors by code that holds the
 * activity, such as the listener and callback objects it is handed to. For an edit, setTourId must
 * be called before the dialog's submit is clicked, because submit reads tourId at that moment.
 */
package com.zaldavo.excellimpex.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.adapter.TourListAdapter;
import com.zaldavo.excellimpex.model.tour.TourListModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.cart.ui.EndlessScrollListener;
import app.cart.ui.NetworkUtils;
import app.cart.ui.ProgressDialog;
import app.helper.HeaderUtils;
import app.listeners.TourAdapterCallback;
import app.listeners.TourCallback;
import app.listeners.TourListCallback;
import app.listeners.TourRefreshListener;
import app.listeners.TourSearchActionListener;
import app.network.api.ApiService;
import app.network.api.RetrofitFactory;
import common.util.AppUtils;

/**
 * The user's tour schedule: a searchable, refreshable list of days and areas, with a dialog to
 * add a tour or edit one.
 */
public class TourActivity extends AppCompatActivity {
    public TextInputEditText edt_search;
    public SwipeRefreshLayout swap_refreash;
    public RecyclerView recyclerview_tour;
    public MaterialButton btn_add_tour;
    public ProgressDialog loadingDialog;
    public int defaultPage = 1;

    /**
     * The page most recently requested. It starts at 1, and loadNextPage raises it before each
     * further request.
     */
    private int pageNo = 1;
    /**
     * Sent as search_text with every page request. It stays "" until setSearchText changes it, and
     * changing it does not reload the list by itself.
     */
    private String searchText = "";
    /**
     * The two flags the scroll listener reads to decide whether to ask for another page. isLoading
     * is raised in loadNextPage and cleared through setLoading.
     */
    private boolean isLoading;
    private boolean isLastPage;
    /**
     * Stored and read only through setTotalPages and getTotalPages.
     */
    private int totalPages;
    /**
     * The list that resetRecyclerView builds each adapter over.
     */
    private ArrayList<TourListModel> tourList = new ArrayList<>();
    private TourListAdapter adapter;
    /**
     * The id of the tour being edited. It is sent as "id" only when the dialog was opened with
     * isEdit true.
     */
    private String tourId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tour);
        getSupportActionBar().setTitle("Tour Schedule");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        edt_search = findViewById(R.id.edt_search);
        swap_refreash = findViewById(R.id.swap_refreash);
        recyclerview_tour = findViewById(R.id.recyclerview_tour);
        btn_add_tour = findViewById(R.id.btn_add_tour);
        loadingDialog = ProgressDialog.create(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview_tour.setLayoutManager(layoutManager);
        // This must follow the findViewById calls, since it reads recyclerview_tour and sets its
        // adapter. The list is shown over the still-empty tourList before any reply arrives.
        resetRecyclerView(this);
        recyclerview_tour.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void loadNextPage() {
                // The flag is raised before the request, so scroll events that arrive while the
                // request is in flight report isLoading and ask for nothing more.
                isLoading = true;
                // The counter is incremented before the call. After page 1 has loaded, the request
                // is for page 2 and pageNo is left at 2.
                loadTours(++pageNo);
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        edt_search.setOnEditorActionListener(new TourSearchActionListener(this));
        swap_refreash.setOnRefreshListener(new TourRefreshListener(this));
        // Adding passes an empty date and area and isEdit false, so the saved "id" field is "".
        btn_add_tour.setOnClickListener(v -> showTourDialog(this, "Add Tour Schedule", "", "", false));
        // When there is no network, nothing is requested here and the list stays empty.
        if (NetworkUtils.isNetworkAvailable(this)) {
            loadTours(pageNo);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This is the up arrow enabled in onCreate, and it simply closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Requests one page of the user's tours whose area matches the search text. */
    public void loadTours(int page) {
        // The headers and the base fields map come from HeaderUtils, and the three fields below
        // are added to that map.
        HashMap<String, String> headers = HeaderUtils.createHeaderMap(loadingDialog);
        Map<String, String> fields = HeaderUtils.createParamMap(this, R.string.api_header, headers, getString(R.string.autorization));
        // The id comes from the "appdata" preferences and is "" if it was never stored.
        fields.put("user_id", AppUtils.getPreference(getApplicationContext(), "USER_ID"));
        fields.put("page_no", String.valueOf(page));
        fields.put("search_text", searchText);
        // A new Retrofit service is built for each call. The callback is given the page that was
        // requested.
        RetrofitFactory.createRetrofit().create(ApiService.class).getTourSchedule(headers, fields)
                .enqueue(new TourListCallback(this, page));
    }

    /**
     * The add/edit dialog. The date field shows dd-MM-yyyy and opens a date picker; the date is
     * sent as yyyy-MM-dd, with the tour id when editing (empty when adding).
     */
    public static void showTourDialog(TourActivity activity, String title, String date, String area, boolean isEdit) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_tour);
        // The dialog is made full width, with its height fitted to its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView txtTitle = dialog.findViewById(R.id.txt_title);
        TextInputEditText edtDate = dialog.findViewById(R.id.edt_date);
        TextInputEditText edtArea = dialog.findViewById(R.id.edt_area);
        // The server gets yyyy-MM-dd and the field shows dd-MM-yyyy. Both formats use a fixed
        // locale so their text does not depend on the device locale.
        SimpleDateFormat apiFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat shownFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        // A one-element array lets the lambdas below replace the chosen date, since captured
        // locals must be effectively final. A null date becomes "".
        String[] apiDate = {date == null ? "" : date};
        txtTitle.setText(title);
        try {
            // A stored yyyy-MM-dd text is shown reformatted as dd-MM-yyyy.
            if (!apiDate[0].isEmpty()) {
                edtDate.setText(shownFormat.format(apiFormat.parse(apiDate[0])));
            }
        } catch (ParseException e) {
            // A date that cannot be parsed is dropped, so the field stays empty and "" is sent
            // unless a date is picked.
            apiDate[0] = "";
        }
        edtArea.setText(area);
        edtDate.setOnClickListener(v -> {
            // The picker opens on today's date, or on the stored date when that date parses.
            Calendar calendar = Calendar.getInstance();
            try {
                if (!apiDate[0].isEmpty()) {
                    calendar.setTime(apiFormat.parse(apiDate[0]));
                }
            } catch (ParseException ignored) {
            }
            // The month from DatePickerDialog is zero-based like Calendar's, so it goes straight
            // into set.
            new DatePickerDialog(activity, (picker, year, month, day) -> {
                Calendar picked = Calendar.getInstance();
                // Only the year, month and day are replaced, and the formats ignore the time of
                // day.
                picked.set(year, month, day);
                // The stored API date is updated so that submitting, and the next opening of the
                // picker, use the picked day.
                apiDate[0] = apiFormat.format(picked.getTime());
                edtDate.setText(shownFormat.format(picked.getTime()));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });
        // Submit reads the fields at click time. If no date was given, the date is sent as "".
        dialog.findViewById(R.id.btn_submit).setOnClickListener(v -> {
            String areaText = edtArea.getText().toString().trim();
            HashMap<String, String> headers = HeaderUtils.createHeaderMap(activity.loadingDialog);
            Map<String, String> fields = HeaderUtils.createParamMap(activity, R.string.api_header, headers, activity.getString(R.string.autorization));
            fields.put("user_id", AppUtils.getPreference(activity.getApplicationContext(), "USER_ID"));
            // For an edit, activity.tourId is read here, at click time, and not when the dialog
            // opened.
            fields.put("id", isEdit ? activity.tourId : "");
            fields.put("date", apiDate[0]);
            fields.put("area", areaText);
            RetrofitFactory.createRetrofit().create(ApiService.class).saveTourSchedule(headers, fields)
                    .enqueue(new TourCallback(activity));
            // The dialog closes right after the request is queued, without waiting for the reply.
            dialog.dismiss();
        });
        dialog.show();
    }

    /** A new adapter over the current list; its listener carries this screen to the row edit control. */
    public static void resetRecyclerView(TourActivity activity) {
        // Each call makes a fresh adapter over whatever tourList holds at that moment. The
        // listener is attached before the adapter is set on the view.
        activity.adapter = new TourListAdapter(activity, activity.tourList);
        activity.adapter.loadMoreListener = new TourAdapterCallback(activity);
        activity.recyclerview_tour.setAdapter(activity.adapter);
    }

    /**
     * The new text takes effect on the next loadTours call.
     */
    public static void setSearchText(TourActivity activity, String searchText) {
        activity.searchText = searchText;
    }

    public static void setPageNo(TourActivity activity, int pageNo) {
        activity.pageNo = pageNo;
    }

    public static int getPageNo(TourActivity activity) {
        return activity.pageNo;
    }

    public static void setLoading(TourActivity activity, boolean loading) {
        activity.isLoading = loading;
    }

    public static void setLastPage(TourActivity activity, boolean lastPage) {
        activity.isLastPage = lastPage;
    }

    /** The save path clears the last-page flag under this name. */
    public static void setLoadingMore(TourActivity activity, boolean loadingMore) {
        activity.isLastPage = loadingMore;
    }

    public static ArrayList<TourListModel> getTourList(TourActivity activity) {
        return activity.tourList;
    }

    /**
     * This replaces the field only and does not touch the current adapter. resetRecyclerView
     * builds an adapter over the new list.
     */
    public static void setTourList(TourActivity activity, ArrayList<TourListModel> tourList) {
        activity.tourList = tourList;
    }

    public static TourListAdapter getAdapter(TourActivity activity) {
        return activity.adapter;
    }

    public static void setTotalPages(TourActivity activity, int totalPages) {
        activity.totalPages = totalPages;
    }

    public static int getTotalPages(TourActivity activity) {
        return activity.totalPages;
    }

    /**
     * The id is read when an edit dialog's submit is clicked.
     */
    public static void setTourId(TourActivity activity, String tourId) {
        activity.tourId = tourId;
    }
}

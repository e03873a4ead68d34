/*
 * Shows the user's orders, keyed by the USER_ID preference, in a RecyclerView and loads them from
 * the order-list API one page at a time. Every onResume clears the paging flags, returns to the
 * first page and, when a network is available, requests it through fetchPage. setupRecyclerView
 * wires OrderAdapter, OrderPaginationListener and OrderItemListenerImpl to this fragment, and
 * those classes and the request callbacks can read and change the shared loading, lastPage,
 * currentPage and pageCount fields through the public static helpers. cancelOrder posts an order
 * removal whose response goes to OrderRefreshCallback.
 */
package com.zaldavo.excellimpex.fragment;

import androidx.fragment.app.Fragment;
import common.util.AppUtils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.network.api.ApiService;
import app.network.api.RetrofitFactory;

import app.ui.listener.OrderFirstPageCallback;
import app.ui.listener.OrderNextPageCallback;
import app.ui.listener.OrderRefreshCallback;
import app.ui.listener.OrderPaginationListener;
import app.ui.listener.OrderItemListenerImpl;

import app.cart.ui.NetworkUtils;
import app.cart.ui.ProgressDialog;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.adapter.OrderAdapter;
import com.zaldavo.excellimpex.model.order.OrderModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeoutException;

public class OrderFragment extends Fragment {
    public RecyclerView recyclerview_order;
    public OrderAdapter adapter;
    /**
     * Created empty in onCreateView; setupRecyclerView passes this same reference to OrderAdapter,
     * so it has to run after onCreateView.
     */
    public ArrayList<OrderModel> orders;
    public ProgressDialog progressDialog;
    public LinearLayoutManager layoutManager;
    /**
     * Paging flags, read and set through the static isLoading/setLoading and
     * isLastPage/setLastPage helpers; onResume clears both.
     */
    public boolean loading = false;
    public boolean lastPage = false;
    public int pageCount;
    public int firstPage = 1;
    /**
     * Pages are numbered from 1. currentPage starts at firstPage, and onResume() sets it back to
     * firstPage.
     */
    public int currentPage = firstPage;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        // Binds before anything touches recyclerview_order; ButterKnife finds
        // OrderFragment_ViewBinding by its name, and that constructor assigns the field.
        ButterKnife.bind(this, view);
        orders = new ArrayList<>();
        // fetchPage and cancelOrder call show() on this dialog, so neither may run before
        // onCreateView has created it.
        progressDialog = ProgressDialog.create(getContext());

        return view;
    }

    /**
     * Notifies the adapter of a full change so every row is laid out again, and
     * scheduleLayoutAnimation makes that next pass play the fall-down animation. rv must already
     * have an adapter, since getAdapter() is dereferenced.
     */
    public final void playLayoutAnimation(RecyclerView rv) {
        Context context = rv.getContext();
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);
        rv.setLayoutAnimation(controller);
        rv.getAdapter().notifyDataSetChanged();
        rv.scheduleLayoutAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();


        // Resetting all three on every resume makes a return to this screen start again from
        // firstPage with both flags cleared, instead of continuing from the page reached before.
        loading = false;
        lastPage = false;
        currentPage = firstPage;
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            fetchPage(currentPage);
        }
    }
    /**
     * Each call builds a new LinearLayoutManager and OrderAdapter over orders and adds one more
     * scroll listener, because addOnScrollListener appends rather than replaces.
     */
    public final void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());
        adapter = new OrderAdapter(getContext(),OrderFragment.this,orders);
        recyclerview_order.setLayoutManager(layoutManager);
        recyclerview_order.setAdapter(adapter);
        recyclerview_order.addOnScrollListener(new OrderPaginationListener(OrderFragment.this,layoutManager));
        adapter.listener = new OrderItemListenerImpl(OrderFragment.this);
    }
    /**
     * Shows the progress dialog, then requests one page. OrderFirstPageCallback receives the
     * response together with the page number. Any exception while building or enqueueing the
     * request is caught, and the error string is passed to AppUtils.showToast.
     */
    public void fetchPage(int page) {
        try {
            progressDialog.show();
            Map<String, String> headerMap = new HashMap<>();
            // The authorization header name and value both come from string resources;
            // fetchPageSilently and cancelOrder build the same header.
            headerMap.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));

            Map<String, String> ParamMap = new HashMap<>();
            ParamMap.put("user_id", AppUtils.getPreference(getContext(), "USER_ID"));
            ParamMap.put("doctor_id", "");
            // The page is sent as its decimal string, e.g. page 3 becomes "3".
            ParamMap.put("page_no", String.valueOf(page));
            for (String key : ParamMap.keySet()) {
                Log.d("Map=key", key + "=" + ParamMap.get(key));
            }
            // enqueue returns at once and OrderFirstPageCallback gets the response later, so
            // fetchPage ends before any data arrives; the page number travels with the callback.
            RetrofitFactory.createRetrofit().create(ApiService.class).getOrderList(headerMap, ParamMap)
                    .enqueue(new OrderFirstPageCallback(OrderFragment.this, page));

        } catch (Exception e) {
            AppUtils.showToast(getContext(), getResources().getString(R.string.error));
        }


    }
    /**
     * Builds the same order-list request as fetchPage but shows no dialog, logs nothing and has no
     * try/catch, so an exception while building it reaches the caller; OrderNextPageCallback
     * receives the page number.
     */
    public final void fetchPageSilently(int page) {


        Map<String, String> headerMap = new HashMap<>();
        headerMap.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));

        Map<String, String> ParamMap = new HashMap<>();
        ParamMap.put("user_id", AppUtils.getPreference(getContext(),"USER_ID"));
        ParamMap.put("doctor_id", "");
        ParamMap.put("page_no", String.valueOf(page));


        RetrofitFactory.createRetrofit().create(ApiService.class).getOrderList(headerMap, ParamMap)
                .enqueue(new OrderNextPageCallback(OrderFragment.this, page));

    }

    /**
     * Shows the given fragment's dialog, so that fragment's onCreateView must have run, then posts
     * user_id and order_id to removeOrder; OrderRefreshCallback receives the fragment.
     */
    public static void cancelOrder(OrderFragment fragment, String user_id, String order_id) {

        fragment.progressDialog.show();
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put(fragment.getResources().getString(R.string.autorization), fragment.getResources().getString(R.string.api_header));

        Map<String, String> ParamMap = new HashMap<>();
        ParamMap.put("user_id", user_id);
        ParamMap.put("order_id", order_id);


        for (String key : ParamMap.keySet()) {
            Log.d("Map=key", key + "=" + ParamMap.get(key));
        }


        RetrofitFactory.createRetrofit().create(ApiService.class).removeOrder(headerMap, ParamMap)
                .enqueue(new OrderRefreshCallback(fragment));


    }



    /**
     * Starts from the unknown-error text. No active network takes priority; otherwise only a
     * java.util.concurrent.TimeoutException gives the timeout text, so a TimeoutException while
     * offline still yields the no-internet text. getActivity() is dereferenced, so the fragment
     * must be attached.
     */
    public static String getErrorMessage(OrderFragment fragment, Throwable t) {
        String message = fragment.getResources().getString(R.string.error_msg_unknown);

        if (((ConnectivityManager)fragment.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() == null) {
            message = fragment.getResources().getString(R.string.error_msg_no_internet);
        } else if (t instanceof TimeoutException) {
            message = fragment.getResources().getString(R.string.error_msg_timeout);
        }

        return message;
    }

    // Static accessors for the paging state and helpers of a given fragment.
    public static int setCurrentPage(OrderFragment fragment, int page) {
        // The setters in this group store the value and return it unchanged, e.g.
        // setCurrentPage(f, 3) sets currentPage to 3 and yields 3.
        fragment.currentPage = page;
        return page;
    }

    public static void playLayoutAnimation(OrderFragment fragment, RecyclerView rv) {
        fragment.playLayoutAnimation(rv);
    }

    public static boolean isLoading(OrderFragment fragment) {
        return fragment.loading;
    }

    public static boolean setLoading(OrderFragment fragment, boolean loading) {
        fragment.loading = loading;
        return loading;
    }

    public static int getCurrentPage(OrderFragment fragment) {
        return fragment.currentPage;
    }

    public static void fetchPageSilently(OrderFragment fragment, int page) {
        fragment.fetchPageSilently(page);
    }

    public static boolean setLastPage(OrderFragment fragment, boolean lastPage) {
        fragment.lastPage = lastPage;
        return lastPage;
    }

    public static int getPageCount(OrderFragment fragment) {
        return fragment.pageCount;
    }

    public static int setPageCount(OrderFragment fragment, int pageCount) {
        fragment.pageCount = pageCount;
        return pageCount;
    }

    public static boolean isLastPage(OrderFragment fragment) {
        return fragment.lastPage;
    }

    public static void setupRecyclerView(OrderFragment fragment) {
        fragment.setupRecyclerView();
    }
}

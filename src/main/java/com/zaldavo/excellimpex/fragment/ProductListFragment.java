/*
 * Lists the products for the product_id passed in the fragment arguments, paging through the
 * product-list API, and adds chosen items to the cart. onCreateView binds the list, reads
 * product_id and product_name, and when a network is available starts the first page and a units
 * request, whose responses go to ProductFirstPageCallback and UnitLoadCallback. setupRecyclerView
 * takes a cash_discount string for PaginationAdapter and attaches ProductPaginationListener and
 * ProductActionListener, which can reach isLoading, isLastPage, currPage and pageCount through the
 * public static helpers. addToCart posts one cart line whose response goes to CartAddCallback.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.network.api.ApiService;
import app.network.api.RetrofitFactory;

import app.ui.listener.ProductFirstPageCallback;
import app.ui.listener.ProductNextPageCallback;
import app.ui.listener.ProductPaginationListener;
import app.ui.listener.ProductActionListener;
import app.ui.listener.UnitLoadCallback;
import app.ui.listener.CartAddCallback;

import app.cart.ui.NetworkUtils;
import app.cart.ui.ProgressDialog;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.MainActivity;
import com.zaldavo.excellimpex.adapter.PaginationAdapter;
import com.zaldavo.excellimpex.model.Productmodel.ProductListModel;
import com.zaldavo.excellimpex.model.unit.UnitModel;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProductListFragment extends Fragment {
    public RecyclerView recyclerview_product_list;
    public LinearLayoutManager layoutManager;
    public PaginationAdapter adapter;
    public ArrayList<ProductListModel> products;
    public ArrayList<UnitModel> units;
    public ArrayList<String> unitNames;

    public int pageCount;
    /**
     * Overwritten from the arguments in onCreateView and sent with every getProductList request.
     */
    public String product_id = "";
    public String product_name = "";
    /**
     * Sent as the unit argument of getProductList in both loadFirstPage and loadNextPage.
     */
    public String selectedUnit = "";
    public int cartCount = 0;
    /** The unit id chosen in the quantity sheet, sent with add to cart. */
    public String keyword = "";
    /**
     * Paging state changed through the static helpers. Unlike the order screen, onResume does not
     * reset these, and onCreateView requests whatever currPage holds, which is PAGE_START (1) for
     * a new instance.
     */
    public boolean isLoading = false;
    public boolean isLastPage = false;
    public int PAGE_START = 1;
    public int currPage = PAGE_START;
    public String user_id = "";
    public ProgressDialog progressDialog;
    public MainActivity mainActivity;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         View view = inflater.inflate(R.layout.fragment_product_list, container, false);

        ButterKnife.bind(this, view);

        unitNames = new ArrayList<>();
        units = new ArrayList<>();
        mainActivity = new MainActivity();
        products = new ArrayList<>();
        // product_id and product_name are read under these keys from getArguments(). selectedUnit keeps its
        // initial value until something else assigns it.
        product_id = getArguments().getString("product_id");

        // Like the line above, this dereferences getArguments(), so the fragment must be created
        // with arguments; a missing key leaves the field null.
        product_name = getArguments().getString("product_name");
        // The dialog is created before loadFirstPage, which shows it; in the other order show()
        // would throw on null and loadFirstPage's catch would only show the error toast.
        progressDialog = ProgressDialog.create(getContext());
        mainActivity.setToolbarTitle(product_name);


        // The first page and the units are separate asynchronous requests, so their callbacks can
        // arrive in either order.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            loadFirstPage(currPage);
        }

        if (NetworkUtils.isNetworkAvailable(getContext())) {


            RetrofitFactory.createRetrofit().create(ApiService.class).getUnits().enqueue(new UnitLoadCallback(ProductListFragment.this));
        }


        return view;
    }

    /**
     * Each call builds a new LinearLayoutManager and PaginationAdapter over products, passing
     * false and cash_discount through, and adds one more scroll listener, because
     * addOnScrollListener appends rather than replaces.
     */
    public final void setupRecyclerView(String cash_discount) {
        layoutManager = new LinearLayoutManager(getContext());
        adapter = new PaginationAdapter(getContext(), products, false, cash_discount);
        recyclerview_product_list.setLayoutManager(layoutManager);
        recyclerview_product_list.setAdapter(adapter);
        recyclerview_product_list.addOnScrollListener(new ProductPaginationListener(ProductListFragment.this, layoutManager));
        adapter.listener = new ProductActionListener(ProductListFragment.this);


    }

    /**
     * Shows the dialog, then requests a page with user id, product_id, selectedUnit and page
     * passed as separate arguments. Any exception while building or enqueueing the request is
     * caught, and the error string is passed to AppUtils.showToast.
     */
    private void loadFirstPage(int page) {
        try {

            progressDialog.show();
            ApiService api = RetrofitFactory.createRetrofit().create(ApiService.class);
            Log.d("loadFirstPage", AppUtils.getPreference(getContext(), "USER_ID") + "--" + product_id + "--" + selectedUnit + "--" + page);
            // getProductList takes these as plain arguments, with no header or parameter map,
            // unlike addToCart; enqueue returns at once and ProductFirstPageCallback receives the
            // page number.
            api.getProductList(AppUtils.getPreference(getContext(), "USER_ID"), product_id, selectedUnit, page)
                    .enqueue(new ProductFirstPageCallback(ProductListFragment.this, page));

        } catch (Exception e) {
            AppUtils.showToast(getContext(), getResources().getString(R.string.error));
        }


    }

    /**
     * Same request as loadFirstPage without the dialog or try/catch, so an exception while
     * building it reaches the caller; ProductNextPageCallback receives the page number.
     */
    public final void loadNextPage(int page) {
        RetrofitFactory.createRetrofit().create(ApiService.class).getProductList(AppUtils.getPreference(getContext(), "USER_ID"), product_id, selectedUnit, page)
                .enqueue(new ProductNextPageCallback(ProductListFragment.this, page));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-read from the cart_count preference on each resume, so a count changed while the
        // fragment was paused is picked up here.
        cartCount = AppUtils.getPreferenceInt(getContext(),"cart_count");

    }

    /**
     * Shows the given fragment's dialog, so its onCreateView must have run. The quantity is sent
     * as a decimal string, e.g. 2 becomes "2", and the unit as given; CartAddCallback receives the
     * fragment.
     */
    public static void addToCart(ProductListFragment fragment, final String userid, String productid, int quantity, String unit) {


        fragment.progressDialog.show();
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put(fragment.getResources().getString(R.string.autorization), fragment.getResources().getString(R.string.api_header));

        Map<String, String> ParamMap = new HashMap<>();
        ParamMap.put("user_id", userid);
        ParamMap.put("product_id", productid);
        ParamMap.put("quantity", String.valueOf(quantity));
        ParamMap.put("unit", unit);

        for (String key : ParamMap.keySet()) {
            Log.d("Map=key", key + "=" + ParamMap.get(key));
        }


        RetrofitFactory.createRetrofit().create(ApiService.class).addToCart(headerMap, ParamMap)
                .enqueue(new CartAddCallback(fragment));

    }

    /**
     * Same rule as the order screen: having no active network takes priority. Only a
     * SocketTimeoutException, an HTTP timeout, gets the timeout text, and everything else gets the
     * unknown-error text.
     */
    public static String getErrorMessage(ProductListFragment fragment, Throwable t) {
        String message = fragment.getResources().getString(R.string.error_msg_unknown);

        // getActivity() is dereferenced, so the fragment must be attached. Example: a
        // SocketTimeoutException while a network is active yields the timeout text; the same
        // exception with no network yields the no-internet text.
        if (((ConnectivityManager)fragment.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() == null) {
            message = fragment.getResources().getString(R.string.error_msg_no_internet);
        } else if (t instanceof SocketTimeoutException) {
            message = fragment.getResources().getString(R.string.error_msg_timeout);
        }

        return message;
    }

    // Static accessors for the paging state and helpers of a given fragment.
    public static int getPageCount(ProductListFragment fragment) {
        return fragment.pageCount;
    }

    public static int setPageCount(ProductListFragment fragment, int pageCount) {
        // The setters in this group store the value and return it unchanged, e.g.
        // setCurrentPage(f, 2) sets currPage to 2 and yields 2.
        fragment.pageCount = pageCount;
        return pageCount;
    }

    public static void setupRecyclerView(ProductListFragment fragment, String cash_discount) {
        fragment.setupRecyclerView(cash_discount);
    }

    public static boolean setLastPage(ProductListFragment fragment, boolean lastPage) {
        fragment.isLastPage = lastPage;
        return lastPage;
    }

    public static int setCurrentPage(ProductListFragment fragment, int page) {
        fragment.currPage = page;
        return page;
    }

    public static boolean isLastPage(ProductListFragment fragment) {
        return fragment.isLastPage;
    }

    public static boolean setLoading(ProductListFragment fragment, boolean loading) {
        fragment.isLoading = loading;
        return loading;
    }

    public static void loadNextPage(ProductListFragment fragment, int page) {
        fragment.loadNextPage(page);
    }

    public static boolean isLoading(ProductListFragment fragment) {
        return fragment.isLoading;
    }

    public static int getCurrentPage(ProductListFragment fragment) {
        return fragment.currPage;
    }


}

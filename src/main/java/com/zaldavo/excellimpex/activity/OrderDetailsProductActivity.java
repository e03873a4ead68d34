/*
 * Shows one order's products and lets them be removed or the order cancelled. onCreate reads the
 * user id from preferences and the order id from the intent, then fetchProducts posts them and
 * OrderDetailsCallback gets the reply. bindOrderDetails turns the loaded order details into the
 * product list and a new adapter. removeProduct and removeOrder build requests the same way, with
 * replies going to OrderDetailsClearCallback and OrderDetailsFinishCallback. The static accessors
 * give other classes the progress dialog, the loaded details, the product list and the two ids.
 */
package com.zaldavo.excellimpex.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.ui.NetworkUtils;
import app.cart.ui.ProgressDialog;
import app.helper.HeaderUtils;
import app.listeners.OrderDetailsCallback;
import app.listeners.OrderDetailsClearCallback;
import app.listeners.OrderDetailsFinishCallback;
import app.listeners.OrderProductAdapterListener;
import app.network.api.ApiService;
import app.network.api.RetrofitFactory;
import common.util.AppUtils;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.adapter.OrderProductAdapter;
import com.zaldavo.excellimpex.model.order.OrderDetailsModel;
import com.zaldavo.excellimpex.model.order.OrderProductModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The products of one order (extra "order_id"). While the order is pending a product can be
 * removed; removing the last one cancels the whole order and closes the screen.
 */
public class OrderDetailsProductActivity extends AppCompatActivity {

    public RecyclerView recyclerview_order_product;
    public OrderProductAdapter productAdapter;
    public ProgressDialog session;
    /**
     * Replaced as a whole through setOrderDetails, not appended to, so each load starts from the
     * new reply.
     */
    public ArrayList<OrderDetailsModel> orderDetails = new ArrayList<>();
    /**
     * Flattened products of every loaded order; bindOrderDetails clears and refills this same list
     * and hands it to the adapter.
     */
    public ArrayList<OrderProductModel> products = new ArrayList<>();
    public String userId = "";
    public String orderId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details_product);
        getSupportActionBar().setTitle("Order Details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        recyclerview_order_product = findViewById(R.id.recyclerview_order_product);
        recyclerview_order_product.setLayoutManager(new LinearLayoutManager(this));
        session = ProgressDialog.create(this);
        userId = AppUtils.getPreference(getApplicationContext(), "USER_ID");
        // A missing extra becomes "", so the order_id parameter is sent empty rather than null.
        orderId = getIntent().getStringExtra("order_id") == null ? "" : getIntent().getStringExtra("order_id");

        // With no network nothing is requested and the list gets no adapter.
        if (NetworkUtils.isNetworkAvailable(this)) {
            fetchProducts();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void fetchProducts() {
        try {
            // createHeaderMap also shows the progress dialog; the empty map it returns gets the
            // authorization header on the next call.
            HashMap<String, String> headers = HeaderUtils.createHeaderMap(session);
            // Puts the header named by R.string.autorization, with the value of
            // R.string.api_header, into headers and returns a separate empty map for the form
            // fields.
            Map<String, String> params = HeaderUtils.createParamMap(this, R.string.api_header, headers, getString(R.string.autorization));
            params.put("user_id", userId);
            params.put("order_id", orderId);
            RetrofitFactory.createRetrofit().create(ApiService.class).getOrderDetails(headers, params)
                    .enqueue(new OrderDetailsCallback(this));
        } catch (Exception e) {
            // A failure while building or enqueueing the call is only logged and toasted;
            // String.valueOf turns a null message into the text "null".
            Log.d("Error", String.valueOf(e.getMessage()));
            AppUtils.showToast(getApplicationContext(), getString(R.string.api_catch_call));
        }
    }

    /** Lists the products of the loaded order; its status decides whether they can be removed. */
    public static void bindOrderDetails(OrderDetailsProductActivity activity) {
        // Cleared before refilling, so binding again after a reload does not duplicate rows.
        activity.products.clear();
        String status = "";
        for (OrderDetailsModel order : activity.orderDetails) {
            if (order.getProducts() != null) {
                activity.products.addAll(order.getProducts());
            }
            // The status kept is that of the last order in the list; with no orders it stays ""
            // and is passed to the adapter as is.
            status = order.getStatus();
        }
        activity.productAdapter = new OrderProductAdapter(activity, activity.products, status);
        // The listener is set before the adapter is attached, so row actions route to this
        // activity from the first layout.
        activity.productAdapter.listener = new OrderProductAdapterListener(activity);
        activity.recyclerview_order_product.setAdapter(activity.productAdapter);
    }

    public static void removeProduct(OrderDetailsProductActivity activity, String userId, String orderId, String productId) {
        HashMap<String, String> headers = HeaderUtils.createHeaderMap(activity.session);
        Map<String, String> params = HeaderUtils.createParamMap(activity, R.string.api_header, headers, activity.getString(R.string.autorization));
        params.put("user_id", userId);
        params.put("order_id", orderId);
        // Identifies the single order line to remove; the user and order ids come from the
        // caller's arguments, not from the fields.
        params.put("order_product_id", productId);
        RetrofitFactory.createRetrofit().create(ApiService.class).removeIndividualOrder(headers, params)
                .enqueue(new OrderDetailsClearCallback(activity));
    }

    /**
     * Cancels the whole order: same header and parameter setup as removeProduct without the
     * product id, with the reply going to OrderDetailsFinishCallback.
     */
    public static void removeOrder(OrderDetailsProductActivity activity, String userId, String orderId) {
        HashMap<String, String> headers = HeaderUtils.createHeaderMap(activity.session);
        Map<String, String> params = HeaderUtils.createParamMap(activity, R.string.api_header, headers, activity.getString(R.string.autorization));
        params.put("user_id", userId);
        params.put("order_id", orderId);
        RetrofitFactory.createRetrofit().create(ApiService.class).removeOrder(headers, params)
                .enqueue(new OrderDetailsFinishCallback(activity));
    }

    public static ProgressDialog getSession(OrderDetailsProductActivity activity) {
        return activity.session;
    }

    /**
     * Keeps the reference it is given without copying; bindOrderDetails reads from it afterwards.
     */
    public static void setOrderDetails(OrderDetailsProductActivity activity, ArrayList<OrderDetailsModel> details) {
        activity.orderDetails = details;
    }

    public static ArrayList<OrderDetailsModel> getOrderDetails(OrderDetailsProductActivity activity) {
        return activity.orderDetails;
    }

    public static ArrayList<OrderProductModel> getProducts(OrderDetailsProductActivity activity) {
        return activity.products;
    }

    public static String getUserId(OrderDetailsProductActivity activity) {
        return activity.userId;
    }

    public static String getOrderId(OrderDetailsProductActivity activity) {
        return activity.orderId;
    }
}

/*
 * Runs the cart screen: it loads the user's cart, distributors and units from the server, shows
 * line items and computed totals, and sends the order from a checkout form. onCreate binds the
 * views, fills the form from stored preferences and asks for the distributor list, and each
 * onResume asks for units and the cart again. The request callbacks and view listeners are
 * separate classes that receive this activity. They read and change its public fields, directly or
 * through the static accessors at the end. The order button checks the form one step at a time and
 * posts createOrder only when every step passes.
 */
package com.zaldavo.excellimpex.activity;

import androidx.appcompat.app.AppCompatActivity;
import common.util.AppUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.listeners.CartAddressFocusListener;
import app.listeners.CartCallback;
import app.listeners.CartCheckedChangeListener;
import app.listeners.CartCityFocusListener;
import app.listeners.CartCityFocusListener2;
import app.listeners.CartCompanyFocusListener;
import app.listeners.CartEmailFocusListener;
import app.listeners.CartItemClickListener;
import app.listeners.CartLandmarkFocusListener;
import app.listeners.CartMobileFocusListener;
import app.listeners.CartNameFocusListener;
import app.listeners.CartOptionsListener;
import app.listeners.CartOrderCallback;
import app.listeners.CartRefreshCallback;
import app.listeners.CartSearchWatcher;
import app.listeners.CartUnitCallback;
import app.listeners.CartZipcodeFocusListener;
import app.listeners.CommandCallback;
import app.listeners.DistributorCallback;
import app.listeners.QuantityDialogHandler;
import app.network.api.ApiService;
import app.network.api.RetrofitFactory;
import app.cart.ui.NetworkUtils;
import app.cart.ui.ProgressDialog;
import app.cart.ui.RecyclerTouchListener;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.adapter.CartAdapter;
import com.zaldavo.excellimpex.adapter.CountryAdapter;
import com.zaldavo.excellimpex.model.cart.CartModel;
import com.zaldavo.excellimpex.model.distributer.DistributerModel;
import com.zaldavo.excellimpex.model.unit.UnitModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * One onClick handles the checkout button, the order button and the distributor row, telling them
 * apart by view identity.
 */
public class CartActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Tapping this row builds and opens the distributor picker dialog in onClick.
     */
    @BindView(R.id.linear_dialog)
    public LinearLayout linear_dialog;

    /**
     * When checked, the order also needs a non-blank distributor name; its change listener is set
     * last in onCreate.
     */
    @BindView(R.id.checkbox)
    public CheckBox checkbox;

    /**
     * Replaced by a new adapter over distributors each time the picker dialog opens.
     */
    public CountryAdapter dialogAdapter;

    public ProgressDialog progressDialog;
    /**
     * Start empty in onCreate; callbacks fill or replace them through the static setters.
     */
    public ArrayList<DistributerModel> distributors;
    public ArrayList<DistributerModel> filteredDistributors;
    public CartAdapter cartAdapter;
    /**
     * Assigned only through setSearchInput; this class itself never reads it except in the getter.
     */
    public TextInputEditText searchInput;
    @BindView(R.id.recyclerview_cart)
    public RecyclerView recyclerview_cart;


    @BindView(R.id.relative_main)
    public RelativeLayout relative_main;
    @BindView(R.id.relative_details)
    public RelativeLayout relative_details;
    @BindView(R.id.relative_create_order)
    public RelativeLayout relative_create_order;

    @BindView(R.id.btn_order_now)
    public MaterialButton btn_order_now;

    @BindView(R.id.btn_check_out)
    public MaterialButton btn_check_out;

    /**
     * Read at call time by setupCartList and updateTotals, so replacing it through setCartItems
     * must come before those calls.
     */
    public ArrayList<CartModel> cartItems;


    @BindView(R.id.edtName)
    public EditText edtName;
    @BindView(R.id.edtcompany)
    public EditText edtcompany;
    @BindView(R.id.edtemail)
    public EditText edtemail;
    @BindView(R.id.edtMobileNumber)
    public EditText edtmobile;
    @BindView(R.id.edtaddress)
    public EditText edtaddress;
    @BindView(R.id.edtzipcode)
    public EditText edtzipcode;
    @BindView(R.id.edtcity)
    public EditText edtcity;
    @BindView(R.id.edtlandmark)
    public EditText edtlandmark;

    public ArrayList<String> stringList;

    /**
     * These four start empty or false and are set through the static setters; the order request
     * uses them only when useSelectedDistributor is true.
     */
    public String distributorId = "";
    public String gstUserId = "";
    public String selectedDistributorName = "";
    public boolean useSelectedDistributor = false;

    @BindView(R.id.edt_Distributor_name)
    public EditText edt_Distributor_name;
    /**
     * Starts at 1, and pageLimit below copies it once when the object is built, so later changes
     * here do not change the page refreshCart sends.
     */
    public int currentPage = 1;
    /*Total Product*/

    @BindView(R.id.txt_total_product)
    public TextView txt_total_product;

    @BindView(R.id.txt_net_total)
    public TextView txt_net_total;
    @BindView(R.id.txt_sub_total)
    public TextView txt_sub_total;
    @BindView(R.id.txt_gst)
    public TextView txt_gst;
    @BindView(R.id.txt_scheme_discount)
    public TextView txt_scheme_discount;
    @BindView(R.id.txt_cash_discount)
    public TextView txt_cash_discount;
    @BindView(R.id.txt_total)
    public TextView txt_total;

    /**
     * Starts empty in onCreate; each onResume queues a units request whose callback gets this
     * activity.
     */
    public ArrayList<UnitModel> units;

    /**
     * Read from the GSTAPPLY preference in onCreate and handed to the cart adapter when
     * setupCartList runs.
     */
    public String gstApply = "";
    /**
     * Field initializers run in order, so this copies currentPage's value of 1 and is the page
     * number refreshCart requests.
     */
    public int pageLimit = currentPage;
    /**
     * Stay null until the distributor dialog is first opened, and point at the newest dialog's
     * views after each later opening.
     */
    public RecyclerView dialogCountryList;
    public EditText dialogSearch;

    /**
     * Created empty in onCreate and reachable only through getDistributorNames.
     */
    public ArrayList<String> distributorNames;

    @BindView(R.id.spinner)
    public Spinner spinner;


    /**
     * Gates the distributor step of the order checks; only setDistributorSelected changes it.
     */
    public boolean distributorSelected = false;
    /**
     * onClick reads designation_type from preferences into a local of the same name, so this field
     * is used only through its accessors.
     */
    public String designationType = "";
    public String userType = "";
    public String managerId = "";
    public String stockistId = "";
    public String salesId = "";
    /**
     * Stays 0 until setGstPercent runs; with 0, updateTotals gives no cash discount and taxes the
     * amount less only the slab.
     */
    public double gstPercent = 0;
    /**
     * Null until onCreateOptionsMenu runs, since the badge lives in the menu item's action view.
     */
    public TextView cartBadge;
    /**
     * Set true in onCreate before any request is queued; callbacks can read or clear it through
     * the accessors.
     */
    public boolean isLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        // Must follow setContentView and come before any bound field is touched, or those fields
        // are still null.
        ButterKnife.bind(this);

        // Shown before each request in this class; no method here ever dismisses it.
        progressDialog = ProgressDialog.create(this);
        cartItems = new ArrayList<>();
        distributors = new ArrayList<>();
        filteredDistributors = new ArrayList<>();

        getSupportActionBar().setTitle("Cart List");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        btn_order_now.setOnClickListener(this);

        /*Main*/
        relative_main.setVisibility(View.GONE);
        // The cart list and its summary start hidden, and refreshCart hides them again before each
        // cart request.
        recyclerview_cart.setVisibility(View.GONE);
        relative_details.setVisibility(View.GONE);

        /*Distributor*/
        distributorNames = new ArrayList<>();

        /*Unit*/
        units = new ArrayList<>();

        /*Order Now*/
        edtName.setOnFocusChangeListener(new CartCompanyFocusListener(this));
        edtcompany.setOnFocusChangeListener(new CartCityFocusListener(this));
        edtemail.setOnFocusChangeListener(new CartEmailFocusListener(this));
        edtmobile.setOnFocusChangeListener(new CartMobileFocusListener(this));
        edtaddress.setOnFocusChangeListener(new CartAddressFocusListener(this));
        edtzipcode.setOnFocusChangeListener(new CartZipcodeFocusListener(this));
        edtcity.setOnFocusChangeListener(new CartCityFocusListener2(this));
        edt_Distributor_name.setOnFocusChangeListener(new CartNameFocusListener(this));
        edtlandmark.setOnFocusChangeListener(new CartLandmarkFocusListener(this));

        stringList = new ArrayList<>();

        // Hidden until the checkout button is pressed, which shows it and hides relative_main.
        relative_create_order.setVisibility(View.GONE);
        AppUtils.getPreferenceInt(getApplicationContext(), "cart_count");
        btn_check_out.setOnClickListener(this);

        // Read here so it is already set when a callback calls setupCartList to build the adapter.
        gstApply = AppUtils.getPreference(getApplicationContext(), "GSTAPPLY");

        // The contact fields are prefilled from stored preferences, so a returning user may pass
        // the name and address checks without typing.
        edtmobile.setText(AppUtils.getPreference(getApplicationContext(), "MOBILENAME"));
        edtName.setText(AppUtils.getPreference(getApplicationContext(), "USER_NAME"));
        edtemail.setText(AppUtils.getPreference(getApplicationContext(), "EMAIL"));
        edtaddress.setText(AppUtils.getPreference(getApplicationContext(), "ADDRESS"));

        btn_check_out.setOnClickListener(this);

        // Hidden, yet still read by the order checks and sent as distributor_name when
        // useSelectedDistributor is false.
        edt_Distributor_name.setVisibility(View.GONE);

        isLoaded = true;

        // These IDs come from preferences here and can be overwritten through the setters before
        // an order is placed.
        distributorId = AppUtils.getPreference(getApplicationContext(), "distributor_id");
        gstUserId = AppUtils.getPreference(getApplicationContext(), "USER_ID");
        managerId = AppUtils.getPreference(getApplicationContext(), "manager_id");
        salesId = AppUtils.getPreference(getApplicationContext(), "sales_id");
        stockistId = AppUtils.getPreference(getApplicationContext(), "stockist_id");

        linear_dialog.setOnClickListener(this);

        Log.d("stockist_id", stockistId);

        // Without a network the distributor list is never requested and no message is shown.
        if (NetworkUtils.isNetworkAvailable(this)) {
            AppUtils.getPreference(getApplicationContext(), "designation_type");

            try {

                progressDialog.show();
                // The header key and value both come from string resources; every authorized
                // request in this class builds the same pair.
                String authValue = getResources().getString(R.string.api_header);
                Map<String, String> header = new HashMap<>();
                header.put(getResources().getString(R.string.autorization), authValue);

                Map<String, String> params = new HashMap<>();

                // The distributor list is asked for by user ID and by the designation type stored
                // in preferences.
                params.put("user_id", AppUtils.getPreference(getApplicationContext(), "USER_ID"));
                params.put("type", AppUtils.getPreference(getApplicationContext(), "designation_type"));

                // Logs each request parameter as key=value before sending.
                for (String key : params.keySet()) {
                    String value = params.get(key);
                    Log.d("Map=key", key + "=" + value);
                }

                // Retrofit's enqueue returns at once and reports the result to
                // DistributorCallback, so the catch below covers only failures while building or
                // queueing the call.
                RetrofitFactory.createRetrofit().create(ApiService.class).getDistributorList(header, params).enqueue(new DistributorCallback(this));

            } catch (Exception ex) {
                AppUtils.showToast(getApplicationContext(), getResources().getString(R.string.api_catch_call));
            }
        }


        // Registered after the fields are prefilled, so filling them does not run this listener.
        checkbox.setOnCheckedChangeListener(new CartCheckedChangeListener(this));

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main_menu, menu);

        // The cart item is hidden on this screen, but its action view and badge are still set up
        // so cartBadge is not null.
        menu.findItem(R.id.testAction).setVisible(false); //Hide Cart Menu item

        MenuItem menuItem = menu.findItem(R.id.testAction);
        menuItem.setActionView(R.layout.custom_action_item_layout);

        // The custom action layout must have a FrameLayout root, or this cast throws.
        FrameLayout rootView = (FrameLayout) menuItem.getActionView();

        cartBadge = rootView.findViewById(R.id.cart_badge);
        //Initially make cart_badge gone

        if (cartBadge.getVisibility() != View.GONE) {
            cartBadge.setVisibility(View.GONE);
        }
        // Taps on the action view go to CartOptionsListener along with the menu item, not to
        // onOptionsItemSelected.
        rootView.setOnClickListener(new CartOptionsListener(this, menuItem));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        // Runs after onCreate too, so on first launch the distributor, unit and cart requests are
        // all queued together.
        super.onResume();
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Units and cart are checked against the network separately; without a network neither
            // request is sent and nothing is shown.
            RetrofitFactory.createRetrofit().create(ApiService.class).getUnits().enqueue(new CartUnitCallback(this));
        }
        if (NetworkUtils.isNetworkAvailable(this)) {
            refreshCart();
        }

    }

    public void bindSearchFilter(){
        // Adds a watcher to the current dialogSearch, so it needs the dialog views assigned first;
        // each new dialog gets its own field and one watcher.
        dialogSearch.addTextChangedListener(new CartSearchWatcher(this));
    }

    public void refreshCart() {
        try {

            // The sections are hidden before the request so stale rows and totals are not shown
            // while the new list loads.
            relative_main.setVisibility(View.GONE);
            recyclerview_cart.setVisibility(View.GONE);
            relative_details.setVisibility(View.GONE);

            progressDialog.show();
            // Asks for the cart of the stored USER_ID at page pageLimit; CartCallback gets the
            // reply and this activity.
            RetrofitFactory.createRetrofit().create(ApiService.class).getCartList(AppUtils.getPreference(getApplicationContext(), "USER_ID"), pageLimit).enqueue(new CartCallback(this));
        } catch (Exception ex) {
            // Only a failure while building or queueing the request reaches this toast; request
            // errors go to the callback.
            AppUtils.showToast(getApplicationContext(), getResources().getString(R.string.error));
        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id1 = menuItem.getItemId();
        Intent intent;

        // The up arrow closes this screen instead of going to a parent.
        if (id1 == android.R.id.home) {
            finish();
            return true;
        }
        if (id1 == R.id.navigation_search) {
            intent = new Intent(this, SearchActivity.class);
            startActivity(intent);
            return true;
        } else if (id1 == R.id.testAction) {
            // The cart item starts CartActivity again from inside CartActivity.
            intent = new Intent(this, CartActivity.class);
            startActivity(intent);
            return true;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }

    public final void showMessage(String message) {
        // The Snackbar needs the content root; if there is none yet, the message is dropped
        // without error.
        View view = findViewById(android.R.id.content);
        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        }
    }

    public static void clearCache(Context context) {
        try {
            // Deletes the cache directory itself along with its contents, and only prints any
            // exception, so callers never learn whether it worked.
            deleteRecursive(context.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first and returns true only if every entry was deleted; null or a path that is
     * neither file nor directory gives false.
     */
    public static boolean deleteRecursive(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            // Stops at the first child that fails and returns false, leaving any later children
            // and the directory in place.
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursive(new File(file, children[i]));
                if (!success) {
                    return false;
                }
            }
            // A directory is deleted only after all its children, since File.delete fails on a
            // non-empty directory.
            return file.delete();
        } else if (file != null && file.isFile()) {
            return file.delete();
        } else {
            return false;
        }
    }

    /**
     * Despite the name, this queues a removal of productId from userId's cart; index is not used
     * here.
     */
    public static void fetchCart(CartActivity activity, String userId, String productId, int index, boolean refresh) {
        // Shows the progress dialog before queueing, as every request in this class does.
        activity.progressDialog.show();
        ApiService apiService = RetrofitFactory.createRetrofit().create(ApiService.class);
        Log.d("USER_ID", userId);
        // The refresh flag is handed to CommandCallback, which decides what happens after the
        // delete.
        apiService.removeFromCart(userId, productId).enqueue(new CommandCallback(activity, refresh));
    }

    /**
     * Sets the quantity and unit for one product through the addToCart endpoint and then hands the
     * reply to CartRefreshCallback.
     */
    public static void updateCartItem(CartActivity activity, String userId, String productId, int quantity, String unit) {
        activity.progressDialog.show();
        HashMap<String, String> header = new HashMap<>();
        header.put(activity.getResources().getString(R.string.autorization), activity.getResources().getString(R.string.api_header));

        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("product_id", productId);
        // The quantity goes as text, so 3 is sent as "3" and 0 as "0".
        params.put("quantity", String.valueOf(quantity));
        params.put("unit", unit);

        for (String key : params.keySet()) {
            String value = params.get(key);
            Log.d("Map=key", key + "=" + value);
        }
        RetrofitFactory.createRetrofit().create(ApiService.class).addToCart(header, params).enqueue(new CartRefreshCallback(activity));
    }

    public static void setupCartList(CartActivity activity) {
        // Each call makes a new layout manager and adapter, so it can be run again after cartItems
        // is replaced.
        activity.recyclerview_cart.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
        // The adapter gets cartItems, gstApply and gstPercent as they are at this call, so
        // setCartItems and setGstPercent belong before it.
        activity.cartAdapter = new CartAdapter(activity.getApplicationContext(), activity.cartItems, activity.gstApply, activity.gstPercent);
        activity.recyclerview_cart.setAdapter(activity.cartAdapter);
        // The handler is set after the adapter is built and receives this activity, so quantity
        // changes can reach the activity's update methods.
        activity.cartAdapter.listener = new QuantityDialogHandler(activity);
    }

    /*
     * Sums the cart: sub total from MRP and quantity, cash discount as a percentage of MRP,
     * scheme discount from the slab amount and GST on the amount left after both discounts.
     * */
    public static void updateTotals(CartActivity activity) {
        // Worked through for one item with MRP "100.5", quantity 3, gstPercent 10, slab amount
        // "20" and GST tax "18": sub total rounds 301.5 to 302, cash discount rounds 30.15 to 30,
        // scheme discount is 20, taxable is 302 - 30 - 20 = 252, GST rounds 45.36 to 45, net total
        // shows 252 and total shows 297.
        int subTotal = 0;
        int gstTotal = 0;
        int schemeDiscount = 0;
        int cashDiscount = 0;
        for (int i = 0; i < activity.cartItems.size(); i++) {
            CartModel item = activity.cartItems.get(i);
            // An item with an empty MRP adds nothing to sub total, cash discount or GST, but can
            // still add its scheme discount.
            if (!TextUtils.isEmpty(item.getMrpprice())) {
                double price = Float.valueOf(item.getMrpprice()).floatValue();
                double quantity = Integer.valueOf(item.getQuantity()).intValue();
                subTotal = (int) (Math.round(price * quantity) + subTotal);
            }
            // Cash discount is counted only for items that also have a GST tax value, and uses the
            // screen-wide gstPercent, not the item's own rate.
            if (!TextUtils.isEmpty(item.getGstTax()) && !TextUtils.isEmpty(item.getMrpprice())) {
                double price = Double.valueOf(item.getMrpprice());
                double percent = activity.gstPercent;
                double quantity = Integer.valueOf(item.getQuantity()).intValue();
                cashDiscount = (int) (Math.round(price * percent / 100.0 * quantity) + cashDiscount);
            }
            // Each item is expected to carry a slab object, since its amount is read without a
            // null check; the slab amount is added once per item row, not times quantity.
            if (!TextUtils.isEmpty(item.getSchemeDiscountSlab().getSlabDiscAmt())) {
                schemeDiscount = (int) (Math.round(Double.valueOf(item.getSchemeDiscountSlab().getSlabDiscAmt())
                        .doubleValue()) + schemeDiscount);
            }
            if (!TextUtils.isEmpty(item.getGstTax()) && !TextUtils.isEmpty(item.getMrpprice())) {
                double price = Float.valueOf(item.getMrpprice()).floatValue();
                double quantity = Integer.valueOf(item.getQuantity()).intValue();
                // Each line amount and discount is rounded before subtracting, so the taxable
                // figure matches the rounded figures summed above.
                long amount = Math.round(price * quantity);
                double discountPrice = Double.valueOf(item.getMrpprice());
                double percent = activity.gstPercent;
                double slabAmount = TextUtils.isEmpty(item.getSchemeDiscountSlab().getSlabDiscAmt()) ? 0 : Double.valueOf(item.getSchemeDiscountSlab().getSlabDiscAmt());
                // If the discounts exceed the line amount, taxable goes negative and so does that
                // item's GST.
                double taxable = (int) (amount - Math.round(discountPrice * percent / 100.0 * quantity)
                        - Math.round(slabAmount));
                // The item's own GST tax rate applies here, rounded per item before adding to the
                // total.
                gstTotal += (int) Math.round(Double.valueOf(item.getGstTax()).doubleValue() * taxable / 100.0);
            }
        }
        // Every figure is an int built from rounded per-item values, so no paise are shown.
        activity.txt_sub_total.setText("\u20b9  " + String.valueOf(subTotal));
        activity.txt_gst.setText("+ \u20b9 " + String.valueOf(gstTotal));
        activity.txt_scheme_discount.setText("- \u20b9 " + String.valueOf(schemeDiscount));
        activity.txt_cash_discount.setText("- \u20b9 " + String.valueOf(cashDiscount));
        // Net total has no currency sign and leaves out GST; the grand total below adds GST back.
        activity.txt_net_total.setText(String.valueOf(subTotal - schemeDiscount - cashDiscount));
        activity.txt_total.setText("\u20b9 " + String.valueOf(subTotal + gstTotal - schemeDiscount - cashDiscount));
    }



    @Override
    public void onClick(View view) {

        // Checkout only swaps sections; nothing is checked or sent until the order button is
        // pressed.
        if (view == btn_check_out) {
            relative_create_order.setVisibility(View.VISIBLE);
            relative_main.setVisibility(View.GONE);
        }else if (view == btn_order_now) {
            // Without a network the order button does nothing and shows no message.
            if (NetworkUtils.isNetworkAvailable(this)) {
                boolean firstname = false;
                edtName.getText().toString();
                // Each check below runs only if the one before passed, so at most one message
                // appears per press: name, address, phone, distributor, then the checkbox name
                // rule.
                if (!edtName.getText().toString().isEmpty()) {
                    firstname = true;
                } else {
                    showMessage("Please Enter Name");
                }

                boolean addess = false;
                if (firstname) {
                    edtaddress.getText().toString();

                    if (!edtaddress.getText().toString().isEmpty()) {
                        addess = true;
                    } else {
                        showMessage("Please Enter Address");
                    }
                }
                boolean phno = false;
                if (addess) {
                    String phone = edtmobile.getText().toString();
                    // Only an entry of exactly 10 digits passes; any other entry gets the
                    // message.
                    boolean contain = Pattern.matches("[a-zA-Z]+", phone);
                    if (!contain) {
                        if (Pattern.matches("[0-9]{10}", phone)) {
                            phno = true;
                        } else {
                            showMessage("Please Enter Valid 10 Digit Phone Number");
                        }
                    } else {
                        showMessage("Please Enter Valid 10 Digit Phone Number");
                    }
                }

                boolean distributer = false;
                if (phno) {
                    // The distributor step passes only if a selection was recorded through
                    // setDistributorSelected; typing a name in the hidden field does not pass it.
                    if(distributorSelected){
                        distributer = true;
                    } else {
                        showMessage("Please SelectDistributor");
                    }
                }

                boolean city = false;
                if (distributer) {
                    edt_Distributor_name.getText().toString();
                    Log.d("Distributer", ":- " + distributorSelected);
                    if (distributorSelected) {
                        city = true;
                    } else if (!edt_Distributor_name.getText().toString()
                            .isEmpty()) {
                        city = true;
                    } else {
                        showMessage("Please Enter Distributor");
                    }
                }

                boolean state = false;
                if (city) {
                    // With the checkbox ticked, the distributor name field must hold text after
                    // trimming; unticked, this step always passes.
                    if (checkbox.isChecked()) {
                        if (!TextUtils.isEmpty(edt_Distributor_name.getText().toString().trim())) {
                            state = true;
                        } else {
                            showMessage("Please Enter Name");
                        }
                    } else {
                        state = true;
                    }
                }

                /*
                 * If all condition are true following code will be execute.
                 * */
                if (state) {
                    // The USER_ID preference is sent as user_id whichever distributor branch is
                    // taken.
                    String token = AppUtils.getPreference(getApplicationContext(), "USER_ID");

                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));

                    Map<String, String> params = new HashMap<>();

                    params.put("user_id", token);

                    // True takes the IDs and name stored from the picked distributor; false reads
                    // the IDs from preferences and the name from the distributor name field.
                    if (useSelectedDistributor) {
                        params.put("distributor_id", distributorId);
                        params.put("gst_user_id", gstUserId);
                        // Falls back to the order name field when no distributor name was stored,
                        // so distributor_name is not sent empty when a name was typed.
                        params.put("distributor_name", !TextUtils.isEmpty(selectedDistributorName) ? selectedDistributorName : edtName.getText().toString());
                        params.put("manager_id", managerId);
                        params.put("sales_id", salesId);
                        params.put("stockist_id", stockistId);
                    } else {
                        params.put("distributor_id", AppUtils.getPreference(getApplicationContext(), "distributor_id"));
                        params.put("distributor_name", edt_Distributor_name.getText().toString().trim());
                        params.put("gst_user_id", AppUtils.getPreference(getApplicationContext(), "USER_ID"));
                        params.put("manager_id", AppUtils.getPreference(getApplicationContext(), "manager_id"));
                        params.put("sales_id", AppUtils.getPreference(getApplicationContext(), "sales_id"));
                        params.put("stockist_id", AppUtils.getPreference(getApplicationContext(), "stockist_id"));

                    }

                    params.put("order_name", edtName.getText().toString());
                    params.put("order_email", edtemail.getText().toString());
                    params.put("order_phone_no", edtmobile.getText().toString());
                    params.put("order_address", edtaddress.getText().toString());

                    // is_stockist is "1" only when stockist_operation_type equals "1", ignoring
                    // case; any other value sends "0".
                    if (AppUtils.getPreference(getApplicationContext(), "stockist_operation_type").equalsIgnoreCase("1")) {
                        params.put("is_stockist", "1");
                    } else {
                        params.put("is_stockist", "0");
                    }


                    for (String key : params.keySet()) {
                        String value = params.get(key);
                        Log.d("Map=key", key + "=" + value);
                    }
                    // CartOrderCallback gets the reply and this activity; no progress dialog is
                    // shown for this request.
                    RetrofitFactory.createRetrofit().create(ApiService.class).createOrder(hashMap, params).enqueue(new CartOrderCallback(this));
                }
            }
        }  else   if (view == linear_dialog) {
            // This local shadows the designationType field and always reads the stored preference.
            String designationType = AppUtils.getPreference(getApplicationContext(), "designation_type");

            // Only update `distributors` list when needed
            if ((!designationType.equalsIgnoreCase("1") &&
                    !designationType.equalsIgnoreCase("2") &&
                    !designationType.equalsIgnoreCase("3"))) {

                distributors.clear();

                DistributerModel model = new DistributerModel();
                model.name = AppUtils.getPreference(getApplicationContext(), "USER_NAME");
                distributors.add(model);
            }

            // A new untitled dialog with a see-through background is built on every tap, and the
            // dialog fields are pointed at its views.
            final Dialog searchDialog = new Dialog(this);
            searchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            searchDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            searchDialog.setContentView(R.layout.dialog_country_list);

            dialogCountryList = searchDialog.findViewById(R.id.recyclerview_country_list);
            dialogSearch = searchDialog.findViewById(R.id.edt_search);

            TextView txt_country_title = searchDialog.findViewById(R.id.txt_country_title);
            txt_country_title.setText("Select Distributors");

            // Setup RecyclerView
            dialogCountryList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            dialogCountryList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
            // The adapter is built over the current distributors list, so the single-entry case
            // above shows only the user's name.
            dialogAdapter = new CountryAdapter(this, distributors);
            dialogCountryList.setAdapter(dialogAdapter);

            // Must come after dialogSearch is assigned above, since bindSearchFilter adds its
            // watcher to that field.
            bindSearchFilter();

            // Show dialog after views are bound
            searchDialog.show();

            // Add touch listener
            dialogCountryList.addOnItemTouchListener(new RecyclerTouchListener(
                    searchDialog.getContext(),
                    dialogCountryList,
                    new CartItemClickListener(this, searchDialog)
            ));
        }

    }

    // Static accessors used by the cart's listeners and callbacks.
    public static ProgressDialog getProgressDialog(CartActivity a) { return a.progressDialog; }
    public static ArrayList<CartModel> getCartItems(CartActivity a) { return a.cartItems; }
    /**
     * updateTotals and setupCartList read the field when they run, so a new list takes effect only
     * on their next call.
     */
    public static void setCartItems(CartActivity a, ArrayList<CartModel> items) { a.cartItems = items; }
    public static CartAdapter getCartAdapter(CartActivity a) { return a.cartAdapter; }
    public static ArrayList<DistributerModel> getDistributors(CartActivity a) { return a.distributors; }
    /**
     * Replaces the list object itself; a dialog adapter that was built earlier is not rebuilt
     * here.
     */
    public static void setDistributors(CartActivity a, ArrayList<DistributerModel> list) { a.distributors = list; }
    public static ArrayList<DistributerModel> getFilteredDistributors(CartActivity a) { return a.filteredDistributors; }
    public static void setFilteredDistributors(CartActivity a, ArrayList<DistributerModel> list) { a.filteredDistributors = list; }
    public static CountryAdapter getDialogAdapter(CartActivity a) { return a.dialogAdapter; }
    public static void setDialogAdapter(CartActivity a, CountryAdapter adapter) { a.dialogAdapter = adapter; }
    public static RecyclerView getDialogCountryList(CartActivity a) { return a.dialogCountryList; }
    public static EditText getDialogSearch(CartActivity a) { return a.dialogSearch; }
    public static ArrayList<String> getDistributorNames(CartActivity a) { return a.distributorNames; }
    public static ArrayList<UnitModel> getUnits(CartActivity a) { return a.units; }
    public static void setUnits(CartActivity a, ArrayList<UnitModel> units) { a.units = units; }
    public static TextInputEditText getSearchInput(CartActivity a) { return a.searchInput; }
    public static void setSearchInput(CartActivity a, TextInputEditText input) { a.searchInput = input; }
    public static String getUserType(CartActivity a) { return a.userType; }
    public static void setUserType(CartActivity a, String value) { a.userType = value; }
    public static String getDesignationType(CartActivity a) { return a.designationType; }
    public static void setDesignationType(CartActivity a, String value) { a.designationType = value; }
    public static boolean isLoaded(CartActivity a) { return a.isLoaded; }
    public static void setLoaded(CartActivity a, boolean loaded) { a.isLoaded = loaded; }
    public static void setDistributorId(CartActivity a, String value) { a.distributorId = value; }
    /**
     * This flag gates the distributor step of the order checks in onClick.
     */
    public static void setDistributorSelected(CartActivity a, boolean selected) { a.distributorSelected = selected; }
    public static void setGstApply(CartActivity a, String value) { a.gstApply = value; }
    /**
     * Feeds the cash discount in updateTotals and the adapter built by setupCartList, so it
     * belongs before both calls.
     */
    public static void setGstPercent(CartActivity a, double value) { a.gstPercent = value; }
    public static void setGstUserId(CartActivity a, String value) { a.gstUserId = value; }
    public static void setManagerId(CartActivity a, String value) { a.managerId = value; }
    public static void setSalesId(CartActivity a, String value) { a.salesId = value; }
    public static void setStockistId(CartActivity a, String value) { a.stockistId = value; }
    public static void setSelectedDistributorName(CartActivity a, String value) { a.selectedDistributorName = value; }
    /**
     * Chooses whether the order sends the stored distributor fields or the preference values and
     * the typed distributor name.
     */
    public static void setUseSelectedDistributor(CartActivity a, boolean value) { a.useSelectedDistributor = value; }
}

/*
 * Collects customer and distributor details for an order and posts them to the server. onCreate
 * binds the views, attaches a focus listener to each field, fills name, mobile, email and address
 * from stored preferences, and sets up the distributor choice. Designation types 1, 2 and 3 fetch
 * a list through DistributorLoadCallback, while any other type gets a two-item spinner. The static
 * setters let code outside the class write distributorId, distributorName and the two flags that
 * onClick reads. onClick runs a chain of checks that stops at the first failure with a snackbar,
 * then builds the request and hands the reply to CreateOrderCallback.
 */
package com.zaldavo.excellimpex.activity;

import androidx.appcompat.app.AppCompatActivity;
import common.util.AppUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.ButterKnife;

import app.helper.HeaderUtils;
import app.listeners.CreateOrderCallback;
import app.listeners.CreateOrderFieldFocusListener;
import app.listeners.CreateOrderCityFocusListener;
import app.listeners.CreateOrderNameFocusListener;
import app.listeners.CreateOrderSpinnerListener;
import app.listeners.DistributorLoadCallback;
import app.listeners.DistributorToggleListener;
import app.listeners.NameFocusListener;
import app.listeners.CompanyFocusListener;
import app.listeners.EmailFocusListener;
import app.listeners.MobileFocusListener;
import app.listeners.AddressFocusListener;
import app.listeners.ZipcodeFocusListener;
import app.network.api.ApiService;
import app.network.api.RetrofitFactory;
import app.cart.ui.NetworkUtils;
import app.cart.ui.ProgressDialog;

import com.zaldavo.excellimpex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class CreateOrderActivity extends AppCompatActivity implements View.OnClickListener {
    public EditText edtName;

    public EditText edtcompany;

    public EditText edtemail;

    public EditText edtmobile;

    public EditText edtaddress;

    public EditText edtzipcode;

    public EditText edtlandmark;

    public EditText edtcity;

    public Spinner spinner;

    public EditText edt_Distributor_name;

    public MaterialButton btn_check_out;

    public CheckBox checkbox;

    public ProgressDialog progressDialog;
    /**
     * Sent as distributor_id only when distributorSelected is true. For designation types other
     * than 1, 2 and 3, onCreate takes it from the distributor_id preference.
     */
    public String distributorId = "";
    public String distributorName = "";
    public ArrayList<String> distributorNames;
    public ArrayAdapter spinnerAdapter;
    /**
     * Chooses where the order's distributor comes from: true sends distributorId and
     * distributorName, while false sends "0" and the trimmed text of edt_Distributor_name.
     */
    public boolean distributorSelected = false;
    /**
     * Must be true for onClick to get past the Please SelectDistributor check.
     */
    public boolean distributorChosen = false;

    /**
     * This accessor and the setters below give code outside the class access to the activity's
     * state. Each setter returns the value it stores.
     */
    public static ProgressDialog getProgressDialog(CreateOrderActivity createOrderActivity) {
        return createOrderActivity.progressDialog;
    }

    public static String setDistributorId(CreateOrderActivity createOrderActivity, String str) {
        createOrderActivity.distributorId = str;
        return str;
    }

    /**
     * The cache directory itself is removed along with its contents. Any exception is printed and
     * swallowed, so callers get no result.
     */
    public static void clearCache(Context context) {
        try {
            deleteRecursive(context.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean setDistributorSelected(CreateOrderActivity createOrderActivity, boolean z) {
        createOrderActivity.distributorSelected = z;
        return z;
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty directory. The first
     * child that cannot be deleted stops the walk and returns false, leaving the rest in place. A
     * null or nonexistent path returns false.
     */
    public static boolean deleteRecursive(File file) {
        if (file != null && file.isDirectory()) {
            for (String file1 : file.list()) {
                if (!deleteRecursive(new File(file, file1))) {
                    return false;
                }
            }
            return file.delete();
        } else if (file == null || !file.isFile()) {
            return false;
        } else {
            return file.delete();
        }
    }

    public static String setDistributorName(CreateOrderActivity createOrderActivity, String str) {
        createOrderActivity.distributorName = str;
        return str;
    }

    public static boolean setDistributorChosen(CreateOrderActivity createOrderActivity, boolean z) {
        createOrderActivity.distributorChosen = z;
        return z;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order);
        // Binding must come before the listener and setText calls below, which use the bound
        // fields.
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("Confirm Order");
        distributorNames = new ArrayList<String>();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Each field gets its own focus listener built on this activity; edtcity uses
        // CreateOrderCityFocusListener and edtlandmark uses CreateOrderNameFocusListener.
        edtName.setOnFocusChangeListener(new NameFocusListener(this));
        edtcompany.setOnFocusChangeListener(new CompanyFocusListener(this));
        edtemail.setOnFocusChangeListener(new EmailFocusListener(this));
        edtmobile.setOnFocusChangeListener(new MobileFocusListener(this));
        edtaddress.setOnFocusChangeListener(new AddressFocusListener(this));
        edtzipcode.setOnFocusChangeListener(new ZipcodeFocusListener(this));
        edtcity.setOnFocusChangeListener(new CreateOrderCityFocusListener(this));
        edt_Distributor_name.setOnFocusChangeListener(new CreateOrderFieldFocusListener(this));
        edtlandmark.setOnFocusChangeListener(new CreateOrderNameFocusListener(this));

        progressDialog = ProgressDialog.create(this);

        // Prefills these fields from stored values; the user can still edit them before checkout.
        edtmobile.setText(AppUtils.getPreference(getApplicationContext(), "MOBILENAME"));
        edtName.setText(AppUtils.getPreference(getApplicationContext(), "USER_NAME"));
        edtemail.setText(AppUtils.getPreference(getApplicationContext(), "EMAIL"));
        edtaddress.setText(AppUtils.getPreference(getApplicationContext(), "ADDRESS"));

        btn_check_out.setOnClickListener(this);


        // Hidden at start, though onClick still reads its text when distributorSelected is false
        // or the checkbox is checked.
        edt_Distributor_name.setVisibility(View.GONE);
        // When offline, neither the distributor list nor the spinner is set up.
        if (NetworkUtils.isNetworkAvailable(this)) {

            String designationType = AppUtils.getPreference(getApplicationContext(), "designation_type");

            // Types 1, 2 and 3 fetch distributors from the server with user_id and type. Type 3 is
            // also the only one later sent with is_stockist set to 1.
            if (designationType.equalsIgnoreCase("1") || designationType.equalsIgnoreCase("2") || designationType.equalsIgnoreCase("3")) {
                try {
                    progressDialog.show();

                    Map<String, String> mainHashMap = new HashMap<>();
                    mainHashMap.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));

                    Map<String, String> hashMap = new HashMap<>();
                    hashMap.put("user_id", AppUtils.getPreference(getApplicationContext(), "USER_ID"));
                    hashMap.put("type", AppUtils.getPreference(getApplicationContext(), "designation_type"));
                    for (String key : hashMap.keySet()) {
                        Log.d("Map=key", key + "=" + hashMap.get(key));
                    }
                    ApiService mainApi = RetrofitFactory.createRetrofit().create(ApiService.class);
                    mainApi.getDistributorList(mainHashMap, hashMap).enqueue(new DistributorLoadCallback(this));
                } catch (Exception ex) {
                    // Errors while building or queueing the request end in a toast, and no list is
                    // loaded.
                    AppUtils.showToast(getApplicationContext(), getResources().getString(R.string.api_catch_call));
                }
            } else {
                // Index 0 is a placeholder prompt and index 1 is the user's own name, so for these
                // types the only real choice is the user.
                distributorNames.add(0, "Select Distributors");
                distributorNames.add(1, AppUtils.getPreference(getApplicationContext(), "USER_NAME"));
                spinnerAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, distributorNames);
                spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(spinnerAdapter);
                spinner.setOnItemSelectedListener(new CreateOrderSpinnerListener(this));
                // Here the id comes from preferences, while the spinner shows only names.
                distributorId = AppUtils.getPreference(getApplicationContext(), "distributor_id");
            }
        }

        // Attached even when offline, so the checkbox works without a distributor list.
        checkbox.setOnCheckedChangeListener(new DistributorToggleListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // Holds 1 while every check so far has passed and 0 after a failure. Each block below runs
        // only when it is nonzero, so at most one snackbar is shown per click.
        int count = 0;
        // Clicks on other views, and clicks with no network, do nothing.
        if (view == btn_check_out) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                edtName.getText().toString();
                if (edtName.getText().toString().isEmpty()) {
                    showSnackbar("Please Enter Name");
                    count = 0;
                } else {
                    count = 1;
                }
                if (count != 0) {
                    String email = edtemail.getText().toString();
                    boolean emailIsValid = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$").matcher(email).matches();
                    if (!emailIsValid) {
                        showSnackbar("Not Valid Email");
                    }
                    if (emailIsValid) {
                        count = 1;
                    } else {
                        count = 0;
                    }
                    if (count != 0) {
                        String mobile = edtmobile.getText().toString();
                        // Passes only a value of exactly 10 digits; any other value gets the
                        // message.
                        if (!Pattern.matches("[a-zA-Z]+", mobile)) {
                            if(Pattern.matches("[0-9]{10}", mobile)) {
                                count = 1;
                            } else {
                                showSnackbar("Please Enter Valid 10 Digit Phone Number");
                                count = 0;
                            }
                        } else {
                            showSnackbar("Please Enter Valid 10 Digit Phone Number");
                            count = 0;
                        }
                        if (count != 0) {
                            // Within this class distributorChosen is changed only through
                            // setDistributorChosen, so a user whose choice never sets it stops
                            // here.
                            if (!distributorChosen) {
                                showSnackbar("Please SelectDistributor");
                                count = 0;
                            } else {
                                count = 1;
                            }
                            if(count!=0) {
                                edt_Distributor_name.getText().toString();
                                if (!distributorChosen && edt_Distributor_name.getText().toString().isEmpty()) {
                                    showSnackbar("Please Enter Distributor");
                                    count = 0;
                                } else {
                                    count = 1;
                                }
                                if (count != 0) {
                                    // When the checkbox is checked, the typed distributor name
                                    // must be non-blank after trimming. This check shows the same
                                    // message as the name check above.
                                    if (checkbox.isChecked() && TextUtils.isEmpty(edt_Distributor_name.getText().toString().trim())) {
                                        showSnackbar("Please Enter Name");
                                        count = 0;
                                    } else {
                                        count = 1;
                                    }
                                    if (count != 0) {
                                        String userId = AppUtils.getPreference(getApplicationContext(), "USER_ID");
                                        // The map from createHeaderMap(progressDialog) becomes the
                                        // first createOrder argument; the order fields go into the
                                        // map returned by createParamMap, which is sent as the second.
                                        HashMap hashMap = HeaderUtils.createHeaderMap(progressDialog);
                                        // The order fields are then added to the returned map.
                                        // They are sent as typed, and only the distributor name is
                                        // trimmed.
                                        Map<String, String> authorizedHeaders = HeaderUtils.createParamMap(this, R.string.api_header, hashMap, this.getResources().getString(R.string.autorization));
                                        authorizedHeaders.put("user_id", userId);
                                        authorizedHeaders.put("manager_id", AppUtils.getPreference(getApplicationContext(), "manager_id"));
                                        authorizedHeaders.put("sales_id", AppUtils.getPreference(getApplicationContext(), "sales_id"));
                                        authorizedHeaders.put("stockist_id", AppUtils.getPreference(getApplicationContext(), "stockist_id"));
                                        String selectedDistributorName;
                                        // With distributorSelected false, distributor_id is "0"
                                        // and the name is the typed text, so "Shop A " is sent as
                                        // "Shop A".
                                        if (distributorSelected) {
                                            authorizedHeaders.put("distributor_id", distributorId);
                                            selectedDistributorName = distributorName;
                                        } else {
                                            authorizedHeaders.put("distributor_id", "0");
                                            selectedDistributorName = edt_Distributor_name.getText().toString().trim();
                                        }
                                        authorizedHeaders.put("distributor_name", selectedDistributorName);
                                        authorizedHeaders.put("order_name", edtName.getText().toString());
                                        authorizedHeaders.put("order_email", edtemail.getText().toString());
                                        authorizedHeaders.put("order_phone_no", edtmobile.getText().toString());
                                        authorizedHeaders.put("order_address", edtaddress.getText().toString());
                                        // Only designation type 3 marks the order as coming from a
                                        // stockist.
                                        if (AppUtils.getPreference(getApplicationContext(), "designation_type").equalsIgnoreCase("3")) {
                                            authorizedHeaders.put("is_stockist", "1");
                                        } else {
                                            authorizedHeaders.put("is_stockist", "0");
                                        }
                                        // Logs every request field through HeaderUtils.logEntry
                                        // before sending.
                                        for (String key : authorizedHeaders.keySet()) {
                                            HeaderUtils.logEntry(key, "=", authorizedHeaders.get(key), "Map=key");
                                        }
                                        ApiService mainApi = RetrofitFactory.createRetrofit().create(ApiService.class);
                                        // CreateOrderCallback receives the result of the queued
                                        // call.
                                        mainApi.createOrder(hashMap, authorizedHeaders).enqueue(new CreateOrderCallback(this));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the message for Snackbar.LENGTH_LONG on the activity's content root; if that root is
     * not found, no message appears.
     */
    public final void showSnackbar(String str) {
        View findViewById = findViewById(android.R.id.content);
        if (findViewById != null) {
            Snackbar.make(findViewById, str, Snackbar.LENGTH_LONG).show();
        }
    }
}

/*
 * Shows and edits the stored user's profile. onCreate binds the views and shows progress. When the
 * network is up, it requests the user details for the USER_ID preference and hands the reply to
 * ProfileLoadCallback. It also attaches listeners to the date field and the save button.
 * updateProfile builds a header map and a parameter map from the form texts and the activity's
 * string fields, then queues editUser with ProfileUpdateCallback. Each validate method checks one
 * field and, on failure, shows a snackbar and puts the same message on that field's layout.
 */
package com.zaldavo.excellimpex.activity;

import androidx.appcompat.app.AppCompatActivity;
import common.util.AppUtils;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import app.listeners.ProfileDobFocusListener;
import app.listeners.ProfileSubmitClickListener;
import app.listeners.ProfileLoadCallback;
import app.listeners.ProfileUpdateCallback;
import app.network.api.ApiService;
import app.network.api.RetrofitFactory;
import app.cart.ui.NetworkUtils;
import app.cart.ui.ProgressDialog;

import app.helper.HeaderUtils;

import com.zaldavo.excellimpex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

public class ProfileActivity extends AppCompatActivity {
    /**
     * These string fields (bookingStatus, district, dob, firstName, preferredCompany,
     * preferredTransport, state) all start empty. updateProfile sends them as they stand, so any
     * value must be set on them before it runs.
     */
    public String bookingStatus = "";
    public MaterialButton btn_save;
    public String dateFormat = "yyyy-MM-dd";
    public String district = "";
    public String dob = "";
    public TextInputEditText edt_address;
    public TextInputEditText edt_dob;
    public TextInputEditText edt_drg;
    public TextInputEditText edt_email;
    public TextInputEditText edt_gst;
    public TextInputEditText edt_mobile_number;
    public TextInputEditText edt_name;
    public String firstName = "";
    public LinearLayout linear;
    public TextInputLayout layout_address;
    public TextInputLayout layout_dob;
    public TextInputLayout layout_drg;
    public TextInputLayout layout_email;
    public TextInputLayout layout_gst;
    public TextInputLayout layout_mobile_number;
    public TextInputLayout layout_name;
    public String preferredCompany = "";
    public String preferredTransport = "";
    /**
     * Created in onCreate, so updateProfile, which hands it to HeaderUtils.createHeaderMap, must
     * not run before onCreate.
     */
    public ProgressDialog progress;
    public String state = "";


    /**
     * Static and driven by the activity passed in. It reads the bound views and progress, so
     * binding must have happened first. Form texts go in through HeaderUtils.putText under keys
     * such as name and gst_no. The string fields are put directly, and id comes from the USER_ID
     * preference. Map keys are unique, so a later put with the same key replaces the earlier
     * value.
     */
    public static void updateProfile(ProfileActivity profileActivity) {
        HashMap headers = HeaderUtils.createHeaderMap(profileActivity.progress);
        Map<String, String> addAuthHeaders = HeaderUtils.createParamMap(profileActivity, R.string.api_header, headers, profileActivity.getResources().getString(R.string.autorization));
        addAuthHeaders.put("id", AppUtils.getPreference(profileActivity.getApplicationContext(), "USER_ID"));
        HeaderUtils.putText(profileActivity.edt_name, addAuthHeaders, "name");
        addAuthHeaders.put("dob", profileActivity.dob);
        HeaderUtils.putText(profileActivity.edt_email, addAuthHeaders, "email");
        addAuthHeaders.put("fname", profileActivity.firstName);
        HeaderUtils.putText(profileActivity.edt_gst, addAuthHeaders, "gst_no");
        HeaderUtils.putText(profileActivity.edt_drg, addAuthHeaders, "drug_license_no");
        HeaderUtils.putText(profileActivity.edt_address, addAuthHeaders, "address");
        addAuthHeaders.put("preffered_tr", profileActivity.preferredTransport);
        addAuthHeaders.put("preffered_co", profileActivity.preferredCompany);
        addAuthHeaders.put("booking_st", profileActivity.bookingStatus);
        addAuthHeaders.put("state", profileActivity.state);
        addAuthHeaders.put("district", profileActivity.district);

        // Logs every key and value that will be sent, before the request is queued.
        Iterator<String> it = addAuthHeaders.keySet().iterator();
        while (it.hasNext()) {
            String next = it.next();
            HeaderUtils.logEntry(next, "=", addAuthHeaders.get(next), "Map=key");
        }
        // enqueue is asynchronous, so this method returns at once and ProfileUpdateCallback
        // handles success or failure later.
        RetrofitFactory.createRetrofit().create(ApiService.class).editUser(headers, addAuthHeaders).enqueue(new ProfileUpdateCallback(profileActivity));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.fragment_profile);
        // Must follow setContentView, because binding looks the fields up in the layout just set.
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("Profile");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        new ArrayList<>();
        this.progress = ProgressDialog.create(this);

        // With no network, no load is queued and nothing is shown, so the form stays as laid out.
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            this.progress.show();
            RetrofitFactory.createRetrofit().create(ApiService.class).getUserDetails(AppUtils.getPreference(getApplicationContext(), "USER_ID")).enqueue(new ProfileLoadCallback(this));

        }

        this.edt_dob.setOnFocusChangeListener(new ProfileDobFocusListener(this));
        this.btn_save.setOnClickListener(new ProfileSubmitClickListener(this));
    }

    /**
     * Reformats a yyyy-MM-dd date as dd-MM-yyyy, e.g. "2020-03-15" becomes "15-03-2020".
     * Unparseable text prints the stack trace and returns null. SimpleDateFormat is lenient by
     * default, so "2020-13-01" rolls over to "01-01-2021" instead of failing.
     */
    public String formatDate(String str) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd-MM-yyyy");


        String str2 = null;
        try {
            str2 = simpleDateFormat2.format(simpleDateFormat.parse(str));
            return str2;
        } catch (ParseException e) {
            e.printStackTrace();
            return str2;
        }
    }

    /**
     * Short snackbar anchored to the bound linear layout, so it needs binding to have run.
     */
    public void showMessage(String str) {
        Snackbar.make(this.linear, str, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Text made only of spaces passes, since isEmpty does not trim. The error enabled here is not
     * cleared in this class when the field later becomes valid.
     */
    public boolean validateAddress() {
        if (this.edt_address.getText().toString().isEmpty()) {
            showMessage("Enter Address");
            this.layout_address.setErrorEnabled(true);
            this.layout_address.setError("Enter Address");
            return false;
        }
        return true;
    }

    /**
     * Checks only that the date field has text, not its format.
     */
    public boolean validateDob() {
        if (this.edt_dob.getText().toString().isEmpty()) {
            showMessage("Enter Dob");
            this.layout_dob.setErrorEnabled(true);
            this.layout_dob.setError("Enter Dob");
            return false;
        }
        return true;
    }

    /**
     * Same emptiness rule as the address check, applied to the drug license field.
     */
    public boolean validateDrugLicense() {
        if (this.edt_drg.getText().toString().isEmpty()) {
            showMessage("Enter Drug License Number");
            this.layout_drg.setErrorEnabled(true);
            this.layout_drg.setError("Enter Drug License Number");
            return false;
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar's up button closes the screen; every other item goes to the default
        // handling.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    /**
     * The text must match the e-mail pattern and be non-empty, so both "abc" and empty text
     * show the error.
     */
    public boolean validateEmail() {
        if (Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$").matcher(this.edt_email.getText().toString()).matches() && !this.edt_email.getText().toString().isEmpty()) {
            return true;
        }
        showMessage("Enter Email");
        this.layout_email.setErrorEnabled(true);
        this.layout_email.setError("Enter Email");
        return false;
    }

    /**
     * Same emptiness rule, applied to the GST field. Any non-empty text passes.
     */
    public boolean validateGst() {
        if (this.edt_gst.getText().toString().isEmpty()) {
            showMessage("Enter GST Number");
            this.layout_gst.setErrorEnabled(true);
            this.layout_gst.setError("Enter GST Number");
            return false;
        }
        return true;
    }

    public boolean validateMobileNumber() {
        // Letters-only input is rejected without showing an error
        if (Pattern.matches("[a-zA-Z]+", this.edt_mobile_number.getText().toString())) {
            return false;
        }
        // Exactly 10 characters pass, with no digit check. "9876543210" and "abc1234567" pass,
        // while "12345" or an 11-character entry shows the error.
        if (this.edt_mobile_number.getText().toString().length() < 11 && this.edt_mobile_number.getText().toString().length() > 9) {
            return true;
        }
        showMessage("Enter Mobile Number");
        this.layout_mobile_number.setErrorEnabled(true);
        this.layout_mobile_number.setError("Enter Mobile Number");
        return false;
    }

    /**
     * Same emptiness rule, applied to the name field.
     */
    public boolean validateName() {
        if (this.edt_name.getText().toString().isEmpty()) {
            showMessage("Enter Name");
            this.layout_name.setErrorEnabled(true);
            this.layout_name.setError("Enter Name");
            return false;
        }
        return true;
    }
}

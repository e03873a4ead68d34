/*
 * Shows the sign-in screen, checks for a 10-digit phone number and a non-empty password, and sends
 * both to the login API. Tapping the button leads to onClick, and the password field's editor
 * action is handed to LoginEditorActionListener. onClick runs the network, phone and password
 * checks in that order and stops at the first one that fails. The request is enqueued
 * asynchronously and its reply goes to LoginResponseCallback, so login() returns before any result
 * arrives.
 */
package com.zaldavo.excellimpex.activity;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import app.helper.HeaderUtils;
import app.listeners.LoginEditorActionListener;
import app.listeners.LoginResponseCallback;
import app.network.api.ApiService;
import app.network.api.RetrofitFactory;
import app.cart.ui.ProgressDialog;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.model.login.LoginModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Public so that LoginActivity_ViewBinding can set it when ButterKnife.bind runs in onCreate;
     * it is null before that.
     */
    public MaterialButton btn_login;
    public TextInputEditText edt_user_name;
    public TextInputEditText edt_password;
    public RelativeLayout relative;
    public ProgressDialog authHelper;
    public ArrayList<LoginModel> loginModels;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the framework rejects window features requested
        // after content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // setNavigationBarColor exists only from API 21, hence the version guard.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimary));
        setContentView(R.layout.activity_login);
        // Fills the view fields, so it must run before the listener setup below, which needs
        // btn_login to be non-null.
        ButterKnife.bind(this);
        btn_login.setOnClickListener(this);
        authHelper = ProgressDialog.create(LoginActivity.this);
         loginModels = new ArrayList<>();

        edt_password.setOnEditorActionListener(new LoginEditorActionListener(this));

    }

    public final void login(String user, String pass) {
        // The same header map is passed into createParamMap and also sent as the request headers;
        // the body carries mobile_no and password alongside whatever createParamMap adds.
        HashMap<String, String> header = HeaderUtils.createHeaderMap(authHelper);
        Map<String, String> map = HeaderUtils.createParamMap(this, R.string.api_header, header, getResources().getString(R.string.autorization));
        map.put("mobile_no", user);
        map.put("password", pass);

        for (String key : map.keySet()) {
            // keep the password out of the log
            String value = "password".equals(key) ? "***" : map.get(key);
            HeaderUtils.logEntry(key, "=", value, "Map=key");
        }

        ApiService apiService = RetrofitFactory.createRetrofit().create(ApiService.class);
        // enqueue runs the call off the main thread; success and failure are handled only in
        // LoginResponseCallback.
        apiService.login(header, map).enqueue(new LoginResponseCallback(this));

    }


    /**
     * Returns true only when the input is exactly 10 digits. For
     * example, "9876543210" passes, while "987654321" (9) and "98765432101" (11) fail with a
     * snackbar. An all-letter input returns false with no message.
     */
    public final boolean validatePhone(String phone) {

        boolean isvalid = false;

        // An all-letter string skips every later check, and the method returns false with no
        // message.
        boolean checkPhone = Pattern.matches("[a-zA-Z]+", phone);


        if (!checkPhone) {

            // Anything that is not all letters must be exactly ten digits. An empty string fails
            // on length 0 and shows the message, and "98765 43210" fails the digit pattern.
            if (phone.length() >= 11 || phone.length() <= 9 || !Pattern.matches("[0-9]+", phone)) {
                showMessage("Please Enter Valid 10 Digit Phone Number");
                isvalid = false;
            } else {
                isvalid = true;
            }

        }
        return isvalid;
    }

    public boolean validatePassword(String password) {

        boolean isvalid = false;

        // Reads the field's text directly and tests only for emptiness, so whitespace alone counts
        // as a password.
        if (edt_password.getText().toString().isEmpty()) {
            isvalid = false;
            showMessage("Please Enter Password");
        } else {
            isvalid = true;
        }
        return isvalid;
    }

    public void showMessage(String msg) {
        Snackbar.make(relative, msg, Snackbar.LENGTH_SHORT)

                .show();
    }

    @Override
    public void onClick(View v) {

        // The checks short-circuit: with no network nothing happens here, and the password message
        // appears only once the phone number is valid.
        if (v == btn_login) {
            if (app.cart.ui.NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                if (validatePhone(edt_user_name.getText().toString()))
                    if (validatePassword(edt_password.getText().toString())) {
                        login(edt_user_name.getText().toString(), edt_password.getText().toString());
                    }
            }
        }
    }

}

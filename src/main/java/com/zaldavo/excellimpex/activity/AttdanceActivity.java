package com.zaldavo.excellimpex.activity;

import a.a.a.n;
import common.util.AppUtils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import app.listeners.AttendanceLocationFailureListener;
import app.listeners.AttendanceLocationSuccessListener;
import app.listeners.AttendanceResolutionCallback;
import app.listeners.AttendanceSaveCallback;
import app.listeners.AttendancePermissionDeniedListener;
import app.listeners.LocationSettingsResultListener;
import app.network.api.ApiService;
import app.network.api.RetrofitFactory;
import app.cart.ui.ProgressDialog;
import app.cart.ui.ExitDialogHelper;
import c.g.a.a.c.a.e_2;
import c.g.a.a.f.c_2;
import c.g.a.a.h.g_2;
import c.g.a.a.h.q;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.services.FetchAddressIntentService;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.snackbar.Snackbar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Attendance punch screen. It tracks location, resolves an address, and posts the user id,
 * coordinates and address when the punch area is tapped.
 */
public class AttdanceActivity extends n implements View
        .OnClickListener, e_2.b_2,
        e_2.c_2, c_2 {

    public static final String logTag = AttdanceActivity
            .class.getSimpleName();
    public static final String[] locationPermissions = new String[]{Manifest
            .permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Static, so one client is shared across instances and outlives activity recreation. onResume
     * reuses it when its d() check passes and builds a new one otherwise.
     */
    public static e_2 googleApiClient;

    // Location
    public c.g.a.a.f.a_2 fusedLocationClient;
    public Location lastLocation;
    public boolean addressRequestPending;
    public LocationResultReceiver addressResultReceiver;
    public String locationAddress;
    public String[] dateParts;

    public Bundle savedState;
    public LocationRequest locationRequest;

    public RelativeLayout relative_punch;

    public TextView txt_time;

    public String userId = "";
    /**
     * Only onLocationChanged sets these. A punch sends them empty if the address was restored from
     * saved state before any location fix arrived.
     */
    public String latitude = "", longitude = "";

    public ProgressDialog loadingDialog;
    public ExitDialogHelper permissionHelper;

    private class LocationResultReceiver
            extends ResultReceiver {

        public LocationResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            // resultCode is ignored, so any result replaces the address. A missing key gives null,
            // which the punch check treats like empty.
            locationAddress = resultData.getString("RESULT_DATA_KEY");
        }
    }

    @Override
    public void onClick(View view) {
        if (view == relative_punch) {

            Log.d("AddressId", "--" + locationAddress);
            String myFormat = "dd/MM/yyyy-HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
            String date = sdf.format(new Date());

            // The pattern holds two slashes, so the split gives three parts, and dateParts[1] is
            // the month.
            dateParts = date.split("/");
            Log.d("DateLength", "--" + dateParts.length + "" +
                        dateParts[1]);
            // The punch is posted only when an address is known. Otherwise the location prompt is
            // passed on instead.
            if (!TextUtils.isEmpty(locationAddress)) {

                loadingDialog.show();
                Map<String, String> headerMap = new HashMap<>();
                headerMap.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
                Map<String, String> map = new HashMap<>();
                map.put("user_id", AppUtils.getPreference(getApplicationContext(), "USER_ID"));
                map.put("latitude", latitude);
                map.put("longitude", longitude);
                map.put("address", locationAddress);

                for (String name : map.keySet()) {
                    String key = name.toString();
                    String value = map.get(name);
                    Log.d("Map=key", key + "=" + value);
                }

                RetrofitFactory.createRetrofit().a(ApiService.class)
                        .trackAttendance(headerMap, map)
                        .a(new AttendanceSaveCallback(this));

            } else {
                AppUtils.showToast(AttdanceActivity.this, "Please Turn On Location");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attdance);

        ButterKnife.a(this);

        // Kept so fetchLastLocation can restore the pending flag and address later, including when
        // it runs from the permission result.
        savedState = savedInstanceState;
        loadingDialog = ProgressDialog.create(this);

        j().a("Attendance");
        j().c(true);
        j().d(true);

        Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        userId = AppUtils.getPreference(this, "ID");

        permissionHelper = new ExitDialogHelper(this);

        // Reset before initLocationSetup, which may restore a saved address.
        locationAddress = "";

        relative_punch.setOnClickListener(this);

        initLocationSetup();
    }

    public final void initLocationSetup() {
        // Without fine location, permission is requested and setup waits for the result. The
        // address receiver is created only in the granted branch.
        if (a.g.b.a_2.a(this, Manifest.permission
                .ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermission();
        } else {
            addressResultReceiver = new LocationResultReceiver(new Handler());
            fetchLastLocation();
        }
    }

    public final void fetchLastLocation() {
        fusedLocationClient = c.g.a.a.f.d_2.a(this);

        if (savedState != null) {
            if (savedState.keySet().contains("address-request-pending")) {
                addressRequestPending = savedState.getBoolean(
                        "address-request-pending");
            }

            if (savedState.keySet().contains("location-address")) {
                locationAddress = savedState.getString("location-address");
            }
        }

        // Returns only when both fine and coarse location are missing on API 23+. Below API 23,
        // permissions are granted at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission
                .ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission
                .ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        c.g.a.a.h.e_2<Location> locationRetrievalTask;
        locationRetrievalTask = fusedLocationClient.c();
        locationRetrievalTask.a(this, new
                AttendanceLocationSuccessListener(this));

        // failure listener, registered on the task and bound to this activity
        AttendanceLocationFailureListener failureListener = new AttendanceLocationFailureListener(this);
        q task = (q) locationRetrievalTask;
        c.g.a.a.h.j_2 failureEntry = new c.g.a.a.h.j_2<>(g_2.a, failureListener);
        task.b.a(failureEntry);
        q.a_2.b(this).a(failureEntry);
        task.d();
    }

    /**
     * With no fix yet, the flag makes the next onLocationChanged start the address lookup.
     */
    public void fetchAddressButtonHandler(View view) {
        if (lastLocation != null) {
            startAddressService();
            return;
        }
        addressRequestPending = true;
    }

    public void startLocationUpdates() {
        Log.e(logTag, "startLocationUpdates");
        if (a.g.b.a_2.a(this, Manifest.permission
                .ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermission();
        } else {
            c.g.a.a.f.d_2.d.a(googleApiClient,
                    locationRequest, this);
            addressRequestPending = true;
            fetchLastLocation();
        }

    }

    public void stopLocationUpdates() {
        Log.e(logTag, "stopLocationUpdates");
        c.g.a.a.f.d_2.d.a(googleApiClient, this);
    }

    /**
     * Builds two clients for the same API. The first registers this activity on both listener
     * lists and is kept in googleApiClient. The second is used only for the settings check below.
     */
    public final void initGoogleApiClient() {
        Log.e(logTag, "Init google api client");
        e_2.a_2 apiClientBuilder = new e_2.a_2(this);
        O.a((Object) this, (Object) "Listener must not be null");
        apiClientBuilder.q.add(this);
        O.a((Object) this, (Object) "Listener must not be null");
        apiClientBuilder.r.add(this);
        apiClientBuilder.a(c.g.a.a.f.d_2.c_4);
        googleApiClient = apiClientBuilder.a();
        googleApiClient.a();

        e_2.a_2 settingsClientBuilder = new e_2.a_2(this);
        settingsClientBuilder.a(c.g.a.a.f.d_2.c_4);
        e_2 client = settingsClientBuilder.a();
        client.a();

        LocationRequest request;
        request = new LocationRequest();
        request.a(LocationRequest.PRIORITY_HIGH_ACCURACY);
        request.b(10000L);
        request.a(5000L);
        c.g.a.a.f.e_2.a_2 builder;
        builder = new c.g.a.a.f.e_2.a_2();
        builder.a.add(request);
        builder.b = true;

        c.g.a.a.f.d_2.e.a(client, builder.a())
                .a(new LocationSettingsResultListener(this));
    }

    public final void createLocationRequest() {
        locationRequest = new LocationRequest();
        locationRequest.a(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.b(30000L);
        locationRequest.a(5000L);

        c.g.a.a.f.e_2.a_2 builder = new c.g.a.a.f.e_2.a_2();

        // Add the location request to the builder
        if (locationRequest != null) {
            builder.a.add(locationRequest);
        }

        builder.b = true;

        c.g.a.a.f.d_2.e.a(googleApiClient, builder.a())
                .a(new AttendanceResolutionCallback(this));
    }

    @Override
    public void a(Bundle bundle) {
        if (a.g.b.a_2.a(this, Manifest.permission
                .ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermission();
        } else {
            Log.e(logTag, "onConnected get last know location");

            lastLocation = c.g.a.a.f.d_2.d.a(googleApiClient);

            if (lastLocation != null) {
                Log.e(logTag, "onConnected get last know location not null");
            } else {
                Log.e(logTag, "onConnected get last know location null");
            }
        }
        startLocationUpdates();
    }


    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
        latitude = String.valueOf(location.getLatitude());
        longitude = String.valueOf(location.getLongitude());
        Log.d("LATLONG", latitude + "--" + longitude);
        if (addressRequestPending) {
            startAddressService();
        }

    }

    public final void startAddressService() {
        // The "RECEIVER" and "LOCATION_DATA_EXTRA" extra keys must match the ones
        // FetchAddressIntentService reads.
        Intent intent = new Intent(this, FetchAddressIntentService.class);
        intent.putExtra("RECEIVER", addressResultReceiver);
        intent.putExtra("LOCATION_DATA_EXTRA", lastLocation);
        startService(intent);
    }

    public final void requestLocationPermission() {
        // Both branches send the same request. Request code 3 must match the case in
        // onRequestPermissionsResult.
        if (a.g.a.b_2.a(this,
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            a.g.a.b_2.a(
                    this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    3);
        } else {
            a.g.a.b_2.a(
                    this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    3);
        }
    }

    public static void showSnackbar(AttdanceActivity activity,
                                    final String text) {
        View container = activity.findViewById(android.R.id.content);
        // With no content view there is nowhere to attach the snackbar, so nothing is shown.
        if (container != null) {
            Snackbar.a(container, text, Snackbar.LENGTH_LONG).f();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "dd/MM/yyyy-HH:mm:ss");

        // The current time is formatted and then parsed back by reformatTimestamp, so both must
        // use the same pattern.
        String reformatedTimeStamp = reformatTimestamp(simpleDateFormat
                .format(new Date()));

        txt_time.setText(reformatedTimeStamp);
        if (googleApiClient != null && googleApiClient.d()) {
            Log.e(logTag, "onResume api client connect");
            startLocationUpdates();
        } else {
            initGoogleApiClient();
            Log.e(logTag, "onResume init api client");
        }

        if (lastLocation != null) {
            Log.e(logTag, "onResume update marker if location not null");
        }

        e_2.a_2 builder = new
                e_2.a_2(this);
        builder.a(c.g.a.a.f.d_2.c_4);
        builder.a();

        // Below API 23 there is no runtime check, so the request is built directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (a.g.b.a_2.a(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
                requestLocationPermission();
            } else {
                createLocationRequest();
            }
        } else {
            createLocationRequest();
        }

        // The helper is asked for both location permissions on every resume.
        permissionHelper.requestPermissions(locationPermissions, new
                AttendancePermissionDeniedListener(this));
    }

    /**
     * Converts "dd/MM/yyyy-HH:mm:ss" to a 12-hour "dd-MM-yyyy hh:mm a " form with a trailing
     * space, for example 14:07 becomes "02:07 PM ". The marker text depends on the default locale.
     * Unparseable input returns null, which leaves the label empty.
     */
    public String reformatTimestamp(String ugly) {
        String attendedTimestamp = null;
        SimpleDateFormat simpleDateFormatOld = new SimpleDateFormat("dd/MM/yyyy-HH:mm:ss");
        SimpleDateFormat simpleDateFormatNew = new SimpleDateFormat("dd-MM-yyyy hh:mm a ");

        try {
            attendedTimestamp = simpleDateFormatNew.format(simpleDateFormatOld.parse(ugly));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return attendedTimestamp;
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(logTag, "onPause stopLocationUpdates");
        // Uses the same d() check as onResume, so updates are stopped only on a client that passed
        // it.
        if (googleApiClient != null && googleApiClient.d()) {
            stopLocationUpdates();
        }
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void a(c.g.a.a.c.a_2 connectionResult) {

    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem
                                                 item) {
        // Respond to the action bar's Up/Home button
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[]
                                                   permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,
                permissions, grantResults);

        try {
            // Helper exceptions are caught so the location handling below still runs.
            if (permissionHelper != null) {
                permissionHelper.onRequestPermissionsResult(requestCode,
                        permissions, grantResults);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        switch (requestCode) {
            // request code used by requestLocationPermission
            case 3: {
                // Only the first result is checked, because code 3 requests just fine location. An
                // empty array, as on a cancelled dialog, is treated as denied.
                if (grantResults.length > 0
                        && grantResults[0] ==
                        PackageManager.PERMISSION_GRANTED) {
                    // Fetches first, then makes sure a client exists before createLocationRequest
                    // uses it. initLocationSetup then creates the address receiver and fetches
                    // again.
                    fetchLastLocation();

                    if (googleApiClient == null) {
                        initGoogleApiClient();
                    }

                    createLocationRequest();

                    initLocationSetup();
                } else {
                    Toast.makeText(this,
                            R.string.permission_denied,
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys match the ones fetchLastLocation reads back.
        outState.putBoolean("address-request-pending",
                addressRequestPending);
        outState.putString("location-address",
                locationAddress);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        if (googleApiClient != null) {
            Log.e(logTag, "onStop disconnect api client");
            googleApiClient.b();
        }
        super.onStop();
    }

    public void setLastLocation(Location location) {
        lastLocation = location;
    }

    public boolean isAddressRequestPending() {
        return addressRequestPending;
    }

    public void setAddressRequestPending(boolean pending) {
        addressRequestPending = pending;
    }

    public void setLocationAddress(String address) {
        locationAddress = address;
    }

}

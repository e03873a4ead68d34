/*
 * Records an attendance punch that carries the device's coordinates and a street address. onCreate
 * binds the views and either asks for fine location or reads the fused provider's last location;
 * onResume shows the current time, connects or reuses the shared GoogleApiClient, runs
 * location-settings checks and asks for permissions. Once connected, updates flow into
 * onLocationChanged, which stores latitude and longitude and, while an address request is pending,
 * starts FetchAddressIntentService, whose answer returns through LocationResultReceiver into
 * locationAddress. Tapping relative_punch posts the user id, coordinates and address to
 * trackAttendance only when address and latitude are both set. onPause stops updates, onStop
 * disconnects both clients, and onSaveInstanceState keeps the pending flag and address for
 * fetchLastLocation to restore.
 */
package com.zaldavo.excellimpex.activity;

import androidx.appcompat.app.AppCompatActivity;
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
import app.network.api.ApiService;
import app.network.api.RetrofitFactory;
import app.cart.ui.ProgressDialog;
import app.cart.ui.ExitDialogHelper;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.services.FetchAddressIntentService;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.snackbar.Snackbar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AttdanceActivity extends AppCompatActivity implements View
        .OnClickListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    public static final String logTag = AttdanceActivity
            .class.getSimpleName();
    /**
     * Both permissions go to permissionHelper on each resume, while requestLocationPermission
     * itself asks only for fine location.
     */
    public static final String[] locationPermissions = new String[]{Manifest
            .permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Static, so one client is shared across instances and outlives activity recreation. onResume
     * reuses it when its isConnected() check passes and builds a new one otherwise.
     */
    public static GoogleApiClient googleApiClient;
    /** The client of the settings check; onStop disconnects it, and onResume builds a new one. */
    public GoogleApiClient settingsClient;

    // Location
    public com.google.android.gms.location.FusedLocationProviderClient fusedLocationClient;
    /**
     * The latest fix, set by onConnected, onLocationChanged or setLastLocation;
     * startAddressService sends it to the address service.
     */
    public Location lastLocation;
    /**
     * While true, each onLocationChanged starts an address lookup; set by startLocationUpdates and
     * fetchAddressButtonHandler, and restored from saved state.
     */
    public boolean addressRequestPending;
    public LocationResultReceiver addressResultReceiver;
    /**
     * Starts empty in onCreate and is filled by LocationResultReceiver, saved state or
     * setLocationAddress; a null or empty value blocks the punch.
     */
    public String locationAddress;
    /**
     * The tap time split on '/' into three parts: day, month and 'yyyy-HH:mm:ss'.
     */
    public String[] dateParts;

    /**
     * Null on a fresh start, in which case fetchLastLocation restores nothing.
     */
    public Bundle savedState;
    /**
     * Built in createLocationRequest and used by startLocationUpdates; it stays null until
     * createLocationRequest runs.
     */
    public LocationRequest locationRequest;

    public RelativeLayout relative_punch;

    public TextView txt_time;

    public String userId = "";
    /**
     * Only a location fix sets these. While they are empty, as when the address was restored from
     * saved state before any fix arrived, the punch is refused.
     */
    public String latitude = "", longitude = "";

    public ProgressDialog loadingDialog;
    public ExitDialogHelper permissionHelper;
    /** Set when an answer to a permission request leaves fine location refused. */
    public boolean locationPermissionDenied;

    /**
     * Receives the address service's answer. It is created with new Handler() on the main thread
     * in initLocationSetup, so onReceiveResult runs there. The result code is ignored: whatever
     * string sits under RESULT_DATA_KEY becomes the address, or null when that key is absent, and
     * a null makes the next punch show the location toast.
     */
    private class LocationResultReceiver
            extends ResultReceiver {

        public LocationResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            locationAddress = resultData.getString("RESULT_DATA_KEY");
        }
    }

    @Override
    public void onClick(View view) {
        if (view == relative_punch) {

            Log.d("AddressId", "--" + locationAddress);
            // The format gives day/month/year-time, so splitting on '/' yields three parts and
            // dateParts[1] is the two-digit month that the log reads.
            String myFormat = "dd/MM/yyyy-HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
            String date = sdf.format(new Date());

            dateParts = date.split("/");
            Log.d("DateLength", "--" + dateParts.length + "" +
                        dateParts[1]);
            // The punch is posted only when an address and a fix are known. Otherwise the location
            // prompt is passed on instead.
            if (!TextUtils.isEmpty(locationAddress) && !TextUtils.isEmpty(latitude)) {

                // Longitude is not checked on its own because, within this class,
                // onLocationChanged sets it together with latitude.
                loadingDialog.show();
                // The header comes from string resources; the body holds the stored USER_ID
                // preference, the two coordinate strings and the resolved address.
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

                // Enqueued asynchronously; AttendanceSaveCallback receives this activity, and this
                // method does not close the dialog shown above.
                RetrofitFactory.createRetrofit().create(ApiService.class)
                        .trackAttendance(headerMap, map)
                        .enqueue(new AttendanceSaveCallback(this));

            } else {
                // Reached on a tap before the first fix or address arrives, for example after a
                // recreation that restored only the address.
                AppUtils.showToast(AttdanceActivity.this, "Please Turn On Location");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attdance);

        ButterKnife.bind(this);

        // Stored before initLocationSetup, which may call fetchLastLocation at once and read it.
        savedState = savedInstanceState;
        loadingDialog = ProgressDialog.create(this);

        getSupportActionBar().setTitle("Attendance");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        userId = AppUtils.getPreference(this, "ID");

        permissionHelper = new ExitDialogHelper(this);

        // Reset to empty so the punch stays refused until an address arrives or fetchLastLocation
        // restores one from saved state.
        locationAddress = "";

        relative_punch.setOnClickListener(this);

        // Runs last, once the views, dialog, helper and saved state are in place.
        initLocationSetup();
    }

    /**
     * With fine location granted, it creates the address receiver and reads the last location;
     * otherwise it asks for fine location, and the grant path in onRequestPermissionsResult calls
     * this method again.
     */
    public final void initLocationSetup() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission
                .ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermission();
        } else {
            addressResultReceiver = new LocationResultReceiver(new Handler());
            fetchLastLocation();
        }
    }

    /**
     * Restores the pending flag and the address from saved state first. Then, unless the
     * permission check below stops it, it asks the fused client for its last location; the success
     * and failure listeners are tied to this activity's lifecycle.
     */
    public final void fetchLastLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        if (savedState != null) {
            if (savedState.keySet().contains("address-request-pending")) {
                addressRequestPending = savedState.getBoolean(
                        "address-request-pending");
            }

            if (savedState.keySet().contains("location-address")) {
                locationAddress = savedState.getString("location-address");
            }
        }

        // It stops only when fine and coarse are both refused, so with coarse granted and fine
        // refused it still asks. Below Android M the check is skipped, since permissions are
        // granted at install there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission
                .ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission
                .ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        com.google.android.gms.tasks.Task<Location> locationRetrievalTask = fusedLocationClient.getLastLocation();
        locationRetrievalTask.addOnSuccessListener(this, new
                AttendanceLocationSuccessListener(this));

        // failure listener, registered on the task and bound to this activity
        AttendanceLocationFailureListener failureListener = new AttendanceLocationFailureListener(this);
        locationRetrievalTask.addOnFailureListener(this, failureListener);
    }

    /**
     * With a fix known, the lookup starts now; otherwise it is deferred by setting the pending
     * flag, and the next onLocationChanged starts it.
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
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission
                .ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermission();
        } else {
            // Requests updates on the shared client with locationRequest, marks an address lookup
            // as pending so the next fix triggers one, and reads the last location again.
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient,
                    locationRequest, this);
            addressRequestPending = true;
            fetchLastLocation();
        }

    }

    public void stopLocationUpdates() {
        Log.e(logTag, "stopLocationUpdates");
        LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
    }

    /**
     * Builds two clients. The shared one carries this activity's connection callbacks, and its
     * onConnected starts updates. The second has no callbacks and serves only a settings check for
     * a 10 s / 5 s high-accuracy request. setAlwaysShow(true) removes the never option from any
     * system dialog this check leads to.
     */
    public final void initGoogleApiClient() {
        Log.e(logTag, "Init google api client");
        GoogleApiClient.Builder apiClientBuilder = new GoogleApiClient.Builder(this);
        apiClientBuilder.addConnectionCallbacks(this);
        apiClientBuilder.addOnConnectionFailedListener(this);
        apiClientBuilder.addApi(LocationServices.API);
        googleApiClient = apiClientBuilder.build();
        googleApiClient.connect();

        GoogleApiClient.Builder settingsClientBuilder = new GoogleApiClient.Builder(this);
        settingsClientBuilder.addApi(LocationServices.API);
        GoogleApiClient client = settingsClientBuilder.build();
        client.connect();
        // Kept so onStop can disconnect it.
        settingsClient = client;

        LocationRequest request;
        request = new LocationRequest();
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        request.setInterval(10000L);
        request.setFastestInterval(5000L);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(request);
        builder.setAlwaysShow(true);

        LocationServices.SettingsApi.checkLocationSettings(client, builder.build())
                .setResultCallback(new AttendanceResolutionCallback(this));
    }

    /**
     * Builds the 30 s / 5 s high-accuracy request that startLocationUpdates uses and checks
     * settings for it on the shared client, reporting again to AttendanceResolutionCallback.
     */
    public final void createLocationRequest() {
        locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30000L);
        locationRequest.setFastestInterval(5000L);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();

        // Add the location request to the builder
        if (locationRequest != null) {
            builder.addLocationRequest(locationRequest);
        }

        builder.setAlwaysShow(true);

        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
                .setResultCallback(new AttendanceResolutionCallback(this));
    }

    /**
     * Without fine location it asks for it; with it, it caches the provider's last fix, which may
     * be null when none is stored. Either way it calls startLocationUpdates, which checks the
     * permission again. This path sets neither latitude nor longitude, so a punch still waits for
     * onLocationChanged.
     */
    @Override
    public void onConnected(Bundle bundle) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission
                .ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermission();
        } else {
            Log.e(logTag, "onConnected get last know location");

            lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);

            if (lastLocation != null) {
                Log.e(logTag, "onConnected get last know location not null");
            } else {
                Log.e(logTag, "onConnected get last know location null");
            }
        }
        startLocationUpdates();
    }


    /**
     * Each fix replaces lastLocation and both coordinate strings, so a latitude of 12.5 becomes
     * "12.5". The pending flag is not cleared here, so every fix starts another address lookup
     * while it stays true.
     */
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

    /**
     * Passes the receiver and lastLocation to FetchAddressIntentService under the RECEIVER and
     * LOCATION_DATA_EXTRA keys; the answer comes back through LocationResultReceiver.
     */
    public final void startAddressService() {
        Intent intent = new Intent(this, FetchAddressIntentService.class);
        intent.putExtra("RECEIVER", addressResultReceiver);
        intent.putExtra("LOCATION_DATA_EXTRA", lastLocation);
        startService(intent);
    }

    public final void requestLocationPermission() {
        // After a refusal, location is not asked for again while this screen lives.
        if (locationPermissionDenied) {
            return;
        }
        // Either way fine location is requested with code 3, the case that
        // onRequestPermissionsResult handles.
        if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            androidx.core.app.ActivityCompat.requestPermissions(
                    this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    3);
        } else {
            androidx.core.app.ActivityCompat.requestPermissions(
                    this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    3);
        }
    }

    /**
     * Takes the activity explicitly, anchors a long snackbar on the content root, and does nothing
     * when that view is not found.
     */
    public static void showSnackbar(AttdanceActivity activity,
                                    final String text) {
        View container = activity.findViewById(android.R.id.content);
        if (container != null) {
            Snackbar.make(container, text, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Formats now in the tap format and passes it through reformatTimestamp, so the label
        // shows the time of this resume rather than a running clock.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "dd/MM/yyyy-HH:mm:ss");

        String reformatedTimeStamp = reformatTimestamp(simpleDateFormat
                .format(new Date()));

        txt_time.setText(reformatedTimeStamp);
        // A client still connected from an earlier instance gets its updates restarted at once;
        // otherwise new clients are built and updates start from onConnected.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            Log.e(logTag, "onResume api client connect");
            startLocationUpdates();
        } else {
            initGoogleApiClient();
            Log.e(logTag, "onResume init api client");
        }

        if (lastLocation != null) {
            Log.e(logTag, "onResume update marker if location not null");
        }

        GoogleApiClient.Builder builder = new
                GoogleApiClient.Builder(this);
        builder.addApi(LocationServices.API);
        builder.build();

        // On Android M and later, without fine location it asks for it instead of building the
        // request; below M it builds the request directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
                requestLocationPermission();
            } else {
                createLocationRequest();
            }
        } else {
            createLocationRequest();
        }

        // The helper is asked for both location permissions on every resume, until location is
        // refused.
        if (!locationPermissionDenied) {
            permissionHelper.requestPermissions(locationPermissions, new
                    AttendancePermissionDeniedListener(this));
        }
    }

    /**
     * Converts the 24-hour tap format to 'dd-MM-yyyy hh:mm a ' with a trailing space, in the
     * default locale, so an hour of 14:07 becomes 02:07 followed by the PM marker. On a parse
     * failure it returns null, and setText then shows empty text.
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
        // Uses the same isConnected() check as onResume, so updates are stopped only on a client that passed
        // it.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            stopLocationUpdates();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {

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

    /**
     * The helper sees the answer first, and any exception it throws is only printed. The denied
     * flag is then recomputed from the current fine-location state rather than from grantResults,
     * so an answer to any request, the helper's included, updates it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[]
                                                   permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,
                permissions, grantResults);

        try {
            if (permissionHelper != null) {
                permissionHelper.onRequestPermissionsResult(requestCode,
                        permissions, grantResults);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        locationPermissionDenied = androidx.core.content.ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED;

        switch (requestCode) {
            // request code used by requestLocationPermission
            case 3: {
                // On a grant it reads the last location, builds the shared client if none exists
                // yet, builds the request and its settings check, then reruns initLocationSetup,
                // which now creates the address receiver and reads the last location once more.
                if (grantResults.length > 0
                        && grantResults[0] ==
                        PackageManager.PERMISSION_GRANTED) {
                    fetchLastLocation();

                    if (googleApiClient == null) {
                        initGoogleApiClient();
                    }

                    createLocationRequest();

                    initLocationSetup();
                } else {
                    // On a refusal it only shows a toast; locationPermissionDenied, set above,
                    // stops requestLocationPermission and the helper request from asking again.
                    Toast.makeText(this,
                            R.string.permission_denied,
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the keys that fetchLastLocation reads back, before super saves the view state.
        outState.putBoolean("address-request-pending",
                addressRequestPending);
        outState.putString("location-address",
                locationAddress);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        // Each client is disconnected when present, so the next onResume takes its
        // initGoogleApiClient path.
        if (googleApiClient != null) {
            Log.e(logTag, "onStop disconnect api client");
            googleApiClient.disconnect();
        }
        if (settingsClient != null) {
            settingsClient.disconnect();
        }
        super.onStop();
    }

    public void setLastLocation(Location location) {
        lastLocation = location;
    }

    public boolean isAddressRequestPending() {
        return addressRequestPending;
    }

    /**
     * True makes each later onLocationChanged start an address lookup.
     */
    public void setAddressRequestPending(boolean pending) {
        addressRequestPending = pending;
    }

    /**
     * An empty or null address here makes the next punch tap show the location toast instead of
     * posting.
     */
    public void setLocationAddress(String address) {
        locationAddress = address;
    }

}

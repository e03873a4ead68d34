/*
 * Tests the attendance screen: getting a location fix, turning it into an address through
 * FetchAddressIntentService, and posting the punch to the stub server. A shadow Geocoder replaces
 * the platform one, so every reverse lookup returns the address list built in setUp. The address
 * service is never run by the framework; runAddressService takes the intent the screen started and
 * calls onHandleIntent by hand. Each test grants or withholds location permission, feeds fixes
 * through the shadow LocationManager, then checks the screen's fields, the toast and the server's
 * "attendance" list.
 */
package com.zaldavo.excellimpex.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zaldavo.excellimpex.AppTestBase;
import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.AttdanceActivity;
import com.zaldavo.excellimpex.activity.MainActivity;
import com.zaldavo.excellimpex.services.FetchAddressIntentService;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import common.util.AppUtils;

/** Job 14: location, address lookup and the attendance punch against the stub server. */
@Config(shadows = AttendanceTest.GeocoderWithAddress.class)
public class AttendanceTest extends AppTestBase {

    /** Geocoder answering every lookup with {@link #addresses}. */
    @Implements(Geocoder.class)
    public static class GeocoderWithAddress {
        /**
         * Static, so it is shared by every shadow instance and survives from one test to the next;
         * setUp replaces it before each test.
         */
        static List<Address> addresses = Collections.emptyList();

        @Implementation
        protected static boolean isPresent() {
            // Reporting a geocoder as present lets the app go on to call getFromLocation.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            // The coordinates and max are ignored: any fix yields the same list.
            return addresses;
        }
    }

    private Application app;
    private LocationManager locationManager;

    @Before
    public void setUp() {
        // The client is a static field on the activity, so one left by an earlier test would carry
        // over; it is cleared before each test.
        AttdanceActivity.googleApiClient = null;
        app = (Application) context();
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Address address = new Address(Locale.US);
        // The two lines come back joined by a newline, which is the address string the tests
        // expect on the screen and in the posted punch.
        address.setAddressLine(0, "12 MG Road, Navrangpura");
        address.setAddressLine(1, "Ahmedabad 380009");
        GeocoderWithAddress.addresses = Collections.singletonList(address);
    }

    private static Location fix(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        // The fix is stamped with the current time so that it counts as a recent location.
        l.setTime(System.currentTimeMillis());
        return l;
    }

    private void grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Runs the address service the screen started, as the system would, and delivers its result. */
    private Location runAddressService() {
        // Idling first lets the screen's pending work run, which is what starts the address
        // service.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedService();
        assertNotNull("address lookup not started", intent);
        assertEquals(FetchAddressIntentService.class.getName(), intent.getComponent().getClassName());
        // create() builds the service, and onHandleIntent runs the lookup synchronously on the
        // test thread; its result is delivered through the main looper, hence the idle after it.
        Robolectric.buildIntentService(FetchAddressIntentService.class, intent).create().get().onHandleIntent(intent);
        shadowOf(Looper.getMainLooper()).idle();
        // The returned fix is the one the screen sent in the LOCATION_DATA_EXTRA extra, so a test
        // can check which location was looked up.
        return intent.getParcelableExtra("LOCATION_DATA_EXTRA");
    }

    @Test
    public void punchPostsLocationAndAddressAndFinishes() {
        signIn("2");
        grantLocation();
        // The last known location is set before the screens open, so the attendance screen has a
        // fix as soon as it starts.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(23.0225, 72.5714));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The attendance card starts AttdanceActivity; the test builds it from that intent, as the
        // system would.
        main.findViewById(R.id.card_attdance).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AttdanceActivity.class.getName(), started.getComponent().getClassName());
        AttdanceActivity activity = Robolectric.buildActivity(AttdanceActivity.class, started).setup().get();
        runAddressService();

        activity.relative_punch.performClick();
        // The screen finishes only after the server accepts the punch, so waiting for isFinishing
        // waits for the round trip.
        idleUntil(activity::isFinishing);

        JsonArray punches = server.store.list("attendance");
        assertEquals(1, punches.size());
        JsonObject punch = punches.get(0).getAsJsonObject();
        assertEquals("2", punch.get("user_id").getAsString());
        // The coordinates are posted as strings with the fix's own digits.
        assertEquals("23.0225", punch.get("latitude").getAsString());
        assertEquals("72.5714", punch.get("longitude").getAsString());
        assertEquals("12 MG Road, Navrangpura\nAhmedabad 380009", punch.get("address").getAsString());
        assertTrue(toastText().startsWith("Attendance marked for Priya Patel at "));
        // The "date" preference is set to the current month as two digits, for example "03" in
        // March.
        assertEquals(new SimpleDateFormat("MM").format(new Date()), AppUtils.getPreference(app, "date"));
    }

    @Test
    public void withoutAddressThePunchIsRefusedUntilALocationUpdateArrives() {
        signIn("2");
        grantLocation();
        AttdanceActivity activity = Robolectric.buildActivity(AttdanceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With permission granted but no known fix, no address lookup is started.
        assertEquals(null, shadowOf(app).getNextStartedService());

        activity.relative_punch.performClick();
        // With no address yet, the punch is refused with a toast and nothing is sent.
        assertEquals("Please Turn On Location", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // simulateLocation delivers the update to the listeners the screen registered, and that
        // update starts the lookup.
        shadowOf(locationManager).simulateLocation(fix(21.1702, 72.8311));
        Location looked = runAddressService();
        assertEquals(21.1702, looked.getLatitude(), 1e-9);
        assertEquals("12 MG Road, Navrangpura\nAhmedabad 380009", activity.locationAddress);
        assertEquals("21.1702", activity.latitude);
        // The update only fills in the address and coordinates; no punch is posted by it.
        assertEquals(0, server.store.list("attendance").size());
    }

    @Test
    public void anAddressRestoredWithoutAFixIsNotPunched() {
        signIn("2");
        grantLocation();
        ActivityController<AttdanceActivity> controller = Robolectric.buildActivity(AttdanceActivity.class).setup();
        shadowOf(locationManager).simulateLocation(fix(21.1702, 72.8311));
        runAddressService();
        assertEquals("12 MG Road, Navrangpura\nAhmedabad 380009", controller.get().locationAddress);
        // Clearing every provider's last fix means the screen rebuilt below has the saved address
        // but no location.
        for (String provider : locationManager.getAllProviders()) {
            shadowOf(locationManager).setLastKnownLocation(provider, null);     // no fix known after the restart
        }

        Bundle saved = new Bundle();
        // The state is saved before the old activity is destroyed, and the new one is set up with
        // that bundle, so the address is restored without a new lookup.
        controller.saveInstanceState(saved).pause().stop().destroy();
        AttdanceActivity activity = Robolectric.buildActivity(AttdanceActivity.class).setup(saved).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12 MG Road, Navrangpura\nAhmedabad 380009", activity.locationAddress);

        activity.relative_punch.performClick();
        // The punch shows a loading dialog; once it closes, the refusal toast must be shown and
        // the server list still be empty.
        idleUntil(() -> !activity.loadingDialog.isShowing());
        assertEquals("Please Turn On Location", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store.list("attendance").size());
    }

    @Test
    public void locationAskedFirstThenGrantedStartsTheLookup() {
        signIn("2");
        // Location permission is not granted here, so even with a known fix no lookup starts until
        // the grant arrives.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(23.0225, 72.5714));
        ActivityController<AttdanceActivity> controller = Robolectric.buildActivity(AttdanceActivity.class).setup();
        AttdanceActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(app).getNextStartedService());

        // The activity is paused while the permission dialog would be showing and resumed after
        // the result, matching the lifecycle around a real permission request.
        controller.pause();
        grantLocation();
        activity.onRequestPermissionsResult(3, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        controller.resume();
        runAddressService();
        assertEquals("12 MG Road, Navrangpura\nAhmedabad 380009", activity.locationAddress);
    }

    @Test
    public void locationRefusedIsNotAskedAgainOnResume() {
        signIn("2");
        ActivityController<AttdanceActivity> controller = Robolectric.buildActivity(AttdanceActivity.class).setup();
        AttdanceActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        controller.pause();
        activity.onRequestPermissionsResult(3, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        // The last permission request is captured after the refusal; assertSame below proves that
        // neither the resume nor a full restart asked again.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void serverRefusalKeepsTheScreenWithTheTechnicalError() {
        // No user is signed in for this test; the stub server's refusal must leave the screen open
        // with the technical_error text as a toast.
        grantLocation();
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(23.0225, 72.5714));
        AttdanceActivity activity = Robolectric.buildActivity(AttdanceActivity.class).setup().get();
        runAddressService();

        activity.relative_punch.performClick();
        idleUntil(() -> !activity.loadingDialog.isShowing());

        assertEquals(app.getString(R.string.technical_error), toastText());
        assertFalse(activity.isFinishing());
        assertEquals(0, server.store.list("attendance").size());
    }
}

/*
 * Robolectric tests of the profile form: loading the stored user, saving edits to the stub server,
 * and refusing invalid input. Tests sign in before building the screen and wait for its progress
 * dialog to close before touching any field. saveRefused checks that the stored user is
 * byte-for-byte unchanged and returns the snackbar text.
 */
package com.zaldavo.excellimpex.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import com.google.gson.JsonObject;
import com.zaldavo.excellimpex.AppTestBase;
import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.ProfileActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ProfileActivityTest extends AppTestBase {

    private ProfileActivity open(String userId) {
        signIn(userId);
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The form is filled in asynchronously, and fields read before the progress dialog closes
        // may still be empty.
        idleUntil(() -> !a.progress.isShowing());
        return a;
    }

    /** Clicks save; the snackbar's text, after checking the stored user was left alone. */
    private String saveRefused(ProfileActivity a, String userId) {
        // The stored user's JSON text is the baseline that proves a refused save reached nothing
        // on the server.
        String before = server.store.user(userId).toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));   // an earlier snackbar times out
        a.btn_save.performClick();
        // Without the earlier wait, snackbar(a) could return the previous message at once, before
        // this click's message appears.
        idleUntil(() -> snackbar(a) != null && !a.progress.isShowing());
        assertEquals(before, server.store.user(userId).toString());
        return snackbar(a);
    }

    @Test
    public void profileShowsTheStoredUserAndSavesChanges() {
        signIn("1");
        ProfileActivity a = HomeCards.open(HomeCards.main(), R.id.card_profile, ProfileActivity.class);
        idleUntil(() -> !a.progress.isShowing());
        assertEquals("Ravi Sharma", a.edt_name.getText().toString());
        assertEquals("12-04-1980", a.edt_dob.getText().toString());
        assertEquals("GJ-AHD-20B-1001", a.edt_drg.getText().toString());
        assertEquals("24ABCPS1234K1Z5", a.edt_gst.getText().toString());
        assertEquals("9876500001", a.edt_mobile_number.getText().toString());
        assertFalse(a.edt_mobile_number.isEnabled());

        a.edt_name.setText("Ravi K Sharma");
        a.edt_drg.setText("GJ-AHD-21B-2002");
        a.btn_save.performClick();
        JsonObject user = server.store.user("1");
        // The save is asynchronous, so the test waits for the stored name to change rather than
        // reading the store right away.
        idleUntil(() -> "Ravi K Sharma".equals(user.get("name").getAsString()) && !a.progress.isShowing());
        assertEquals("GJ-AHD-21B-2002", user.get("drug_license_no").getAsString());
        // Fields not on the form, such as PAN and preffered_co, must survive the save unchanged.
        assertEquals("ABCPS1234K", user.get("pan_no").getAsString());
        // The form shows the date as day-month-year ("12-04-1980"), but it is stored as
        // year-month-day ("1980-04-12").
        assertEquals("1980-04-12", user.get("dob").getAsString());
        assertEquals("DTDC", user.get("preffered_co").getAsString());
        assertEquals("9876500001", user.get("mobile").getAsString());
    }

    @Test
    public void invalidFieldsShowTheirMessageAndSendNothing() {
        ProfileActivity a = open("1");
        a.edt_name.setText("");
        // Each invalid field is fixed before the next is broken, so every message comes from the
        // next rule in the check order.
        assertEquals("Enter Name", saveRefused(a, "1"));
        a.edt_name.setText("Ravi");
        a.edt_email.setText("abc");
        assertEquals("Enter Email", saveRefused(a, "1"));
        a.edt_email.setText("ravi@example.com");
        a.edt_gst.setText("");
        assertEquals("Enter GST Number", saveRefused(a, "1"));
    }

    @Test
    public void userWithoutDrugLicenceIsAskedForIt() {
        // The seeded sales user has a PAN but no drug licence: the form must not take the PAN.
        ProfileActivity a = open("2");
        // Seeded user 2 has no drug licence, so the field must be empty and a save is refused
        // until the field is filled.
        assertEquals("", a.edt_drg.getText().toString());
        assertEquals("Enter Drug License Number", saveRefused(a, "2"));
    }
}

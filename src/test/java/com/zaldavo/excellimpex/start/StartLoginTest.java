/*
 * Robolectric tests of app start-up and login. The splash asks the stub server for a version and
 * then goes to Login, Main or an update dialog; some tests replace the server's "other/version"
 * handler to force errors or bad replies. The login tests check the saved appdata preferences, the
 * snackbar messages and that invalid input never starts the auth dialog. next() waits for a launch
 * and consumes it, so each call returns the following started activity.
 */
package com.zaldavo.excellimpex.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.zaldavo.excellimpex.AppTestBase;
import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.LoginActivity;
import com.zaldavo.excellimpex.activity.MainActivity;
import com.zaldavo.excellimpex.activity.SplashActivity;
import com.zaldavo.excellimpex.fragment.HomeFragment;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiStubServer;

/** Jobs 1 and 2: the splash's version gate and the login. */
public class StartLoginTest extends AppTestBase {

    private static SharedPreferences prefs() {
        return context().getSharedPreferences("appdata", 0);
    }

    private static Intent next(Activity a) {
        // Peeking leaves the intent queued until the wait succeeds, and only then is it taken.
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    private static String shownSnackbar(Activity a) {
        // Advancing the main looper one second lets a pending snackbar appear before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return snackbar(a);
    }

    /**
     * Fills in the fields without submitting, so each test chooses the button or the keyboard
     * action.
     */
    private static LoginActivity login(String phone, String password) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.edt_user_name.setText(phone);
        a.edt_password.setText(password);
        return a;
    }

    @Test
    public void freshStartOpensLoginAndSignedInStartOpensMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nobody is signed in, so the splash goes to Login and finishes itself.
        assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // After signIn, a new splash goes straight to Main.
        signIn("1");
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void newerServerVersionAsksForAnUpdateThatOpensTheStore() {
        // A server version one above the app's own version code forces the update prompt.
        server.store.seed.addProperty("version", SplashActivity.getVersionCode(context()) + 1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        // Nothing starts until the dialog's positive button is pressed.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent store = next(splash);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The positive button opens a view intent to the store page for the app's package.
        assertEquals("https://play.google.com/store/apps/details?id=com.zaldavo.excellimpex", store.getDataString());
    }

    @Test
    public void versionServerErrorShowsTechnicalErrorAndStays() {
        // Every version request now fails with HTTP 500.
        server.register("other/version", req -> {
            throw new ApiStubServer.HttpError(500, "down");
        });
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context().getString(R.string.technical_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // On a server error the splash shows the technical error toast, stays open and starts
        // nothing.
        assertFalse(splash.isFinishing());
    }

    @Test
    public void unreadableVersionReplyIsAskedAgain() {
        // A one-element array lets the handler lambda count calls, since a plain local would have
        // to be effectively final.
        int[] calls = {0};
        server.register("other/version", req -> {
            JsonObject o = new JsonObject();
            // The first reply is a non-numeric "new" and later replies are "1", so the splash must
            // ask again.
            o.addProperty("version", calls[0]++ == 0 ? "new" : "1");
            return o;
        });
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> {
            // Each check advances the looper by the splash's retry delay, so a retry scheduled
            // after the bad reply gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.RELOAD_DELAY_MS));
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        // Exactly two requests: the unreadable one and the retry.
        assertEquals(2, calls[0]);
        assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void seededUserLogsInStoresPrefsAndReachesMainWithHome() {
        // Signs in as seeded user 2 with the matching password.
        LoginActivity a = login("9876500002", "sales123");
        a.btn_login.performClick();
        Intent main = next(a);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(a.isFinishing());
        // The auth dialog must be dismissed before Login finishes.
        assertFalse(a.authHelper.isShowing());
        SharedPreferences p = prefs();
        assertTrue(p.getBoolean("IsLogin", false));
        // Both USER_ID and ID hold the server id "2". manager_id "1" points to seeded user 1.
        assertEquals("2", p.getString("USER_ID", ""));
        assertEquals("2", p.getString("ID", ""));
        assertEquals("Priya Patel", p.getString("USER_NAME", ""));
        assertEquals("9876500002", p.getString("MOBILENAME", ""));
        assertEquals("2", p.getString("designation_type", ""));
        assertEquals("1", p.getString("manager_id", ""));
        assertEquals("Excell Impex Pvt Ltd", p.getString("COMPANY_NAME", ""));

        // Main is built from the intent Login started, as it would be after a real login.
        MainActivity m = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertTrue(m.getSupportFragmentManager().findFragmentById(R.id.frame_haff) instanceof HomeFragment);
        assertEquals("Priya Patel", m.nameText.getText().toString());
        assertEquals("priya.patel@excellimpex.example", m.emailText.getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity a = login("9876500001", "wrong");
        // The keyboard's Done action submits the form the same way the login button does.
        a.edt_password.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idleUntil(() -> !a.authHelper.isShowing());
        // The snackbar shows the server's own error text, and nothing is stored or started.
        assertEquals("Invalid mobile number or password", shownSnackbar(a));
        assertFalse(prefs().getBoolean("IsLogin", false));
        assertNull(shadowOf(a).peekNextStartedActivity());
    }

    @Test
    public void badPhoneOrEmptyPasswordShowTheirMessageAndSendNothing() {
        // Nine digits fail the phone check before any request, so the auth dialog never shows.
        LoginActivity a = login("987650000", "sales123");
        a.btn_login.performClick();
        assertEquals("Please Enter Valid 10 Digit Phone Number", shownSnackbar(a));
        assertFalse(a.authHelper.isShowing());

        a.edt_user_name.setText("9876500002");
        // A valid phone with an empty password is refused by the next rule, and again nothing is
        // sent or stored.
        a.edt_password.setText("");
        a.btn_login.performClick();
        assertEquals("Please Enter Password", shownSnackbar(a));
        assertFalse(a.authHelper.isShowing());
        assertNull(shadowOf(a).peekNextStartedActivity());
        assertFalse(prefs().getBoolean("IsLogin", false));
    }
}

package com.zaldavo.excellimpex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.listeners.LoginResponseCallback;
import com.zaldavo.excellimpex.model.login.LoginModel;

import stubserver.ApiStubServer;

/**
 * Starts the stub API server on 127.0.0.1 for each test and points the app at it through the
 * api.base_url setting. Retrofit delivers its callbacks on the main looper: idleUntil runs that
 * looper until a condition holds.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected ApiStubServer server;

    @Before
    public void startServer() {
        server = ApiStubServer.start(0);
        System.setProperty("api.base_url", server.baseUrl());
    }

    /**
     * Material's SnackbarManager outlives a test: a snackbar left current by an earlier test never
     * times out, and a new one waits behind it, held only weakly, so a garbage collection loses it.
     */
    @Before
    public void forgetSnackbars() throws ReflectiveOperationException {
        Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("api.base_url");
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    protected static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs a seeded user in as the login does: its record goes into "appdata" through LoginResponseCallback. */
    protected void signIn(String userId) {
        JsonObject user = server.store.user(userId);
        LoginResponseCallback.saveUser(context(), new Gson().fromJson(user, LoginModel.class));
    }

    /** Scrolls the list to a row and returns that row's view with the given id. */
    protected static View row(RecyclerView rv, int pos, int id) {
        rv.scrollToPosition(pos);
        idleUntil(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    protected static String text(View v) {
        return ((TextView) v).getText().toString().trim();
    }

    /** Lays a view out 1080 x 4000 pixels, so that a list shows all its rows. */
    protected static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    /** The latest toast's text: the app's custom toast view (toast_layout) or a plain toast. */
    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast.getView() != null
                ? ((TextView) toast.getView().findViewById(R.id.toast_txtvw)).getText().toString()
                : ShadowToast.getTextOfLatestToast();
    }

    /** The text of the snackbar on the activity's window, or null. */
    protected static String snackbar(Activity a) {
        TextView text = a.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString().trim();
    }
}

/*
 * Drives the app from its launcher screen through sign-in to the screen that login opens, against
 * the stub server set up by AppTestBase. Each activity is built from the intent the previous one
 * started, so the order is fixed: splash, then login, then whatever class login chose. save draws
 * each screen's decor view into a PNG in the directory named by the screens.dir property, or
 * target/screens by default.
 */
package com.zaldavo.excellimpex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.zaldavo.excellimpex.activity.LoginActivity;
import com.zaldavo.excellimpex.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the app at its launcher against the stub server, follows it
 * to the screen it opens, signs a seeded user in and saves a PNG of each screen shown in
 * target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample extends AppTestBase {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        save(splash, "1-splash");
        // The splash screen starts the next screen only once the main looper has run, so the test
        // polls for the queued intent before taking it.
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        save(login, "2-login");
        ((EditText) login.findViewById(R.id.edt_user_name)).setText("9876500001");
        ((EditText) login.findViewById(R.id.edt_password)).setText("manager123");
        login.findViewById(R.id.btn_login).performClick();
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        // The class is read from the intent login started, so the test follows whichever screen
        // login picks instead of naming one.
        Activity main = Robolectric.buildActivity(Class.forName(shadowOf(login).getNextStartedActivity()
                .getComponent().getClassName()).asSubclass(Activity.class)).setup().get();
        // A condition that is already true makes idleUntil run the main looper exactly once,
        // letting posted work settle before the capture.
        idleUntil(() -> true);
        save(main, "3-main");
    }

    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out, which setup provides; a zero width or height
        // makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
    }
}

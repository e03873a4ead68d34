package com.zaldavo.excellimpex.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.wang.avi.AVLoadingIndicatorView;
import com.zaldavo.excellimpex.R;

import app.listeners.SplashStoreClickListener;
import app.listeners.SplashVersionCallback;
import app.network.api.ApiService;
import app.network.api.RetrofitFactory;

/**
 * Launcher. Asks the server for the current app version; SplashVersionCallback then opens the
 * main or login screen, or asks for an update.
 */
public class SplashActivity extends AppCompatActivity {

    /** Delay before the version is asked again after a failed request. */
    public static final long RELOAD_DELAY_MS = 3000;

    public AVLoadingIndicatorView avi_loader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        avi_loader = findViewById(R.id.avi_loader);
        loadVersion(this);
    }

    public static void loadVersion(SplashActivity activity) {
        activity.avi_loader.show();
        ApiService apiService = RetrofitFactory.createRetrofit().create(ApiService.class);
        apiService.getVersion().enqueue(new SplashVersionCallback(activity));
    }

    /** Asks for the version again after a short pause, unless the splash has gone meanwhile. */
    public static void reloadData(final SplashActivity activity) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) loadVersion(activity);
        }, RELOAD_DELAY_MS);
    }

    /** The installed versionCode of this app; 0 if the package manager does not know it. */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** Tells the user a newer version exists; the button opens the app's store page. */
    public static void showUpdateAlert(SplashActivity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.update_title)
                .setMessage(R.string.update_message)
                .setCancelable(false)
                .setPositiveButton(R.string.update_button, new SplashStoreClickListener(activity))
                .show();
    }
}

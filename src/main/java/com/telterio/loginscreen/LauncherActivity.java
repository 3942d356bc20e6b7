/*
 * Starts the app. A worker thread downloads the settings text over HTTP and stores it only when
 * the download succeeds. It then hands back to the main thread, which starts loading the Facebook
 * native ad and opens HomeScreen. The ad load is started, not awaited, so HomeScreen may find
 * nativeAd still loading. The launcher finishes itself, so going back from HomeScreen does not
 * return here.
 */
package com.telterio.loginscreen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.fenneno.new_update.HomeScreen;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.kraftmobile.ads.AdUtility;
import com.mitatec.mallow.R;
import com.telterio.utility.FontUtility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The start: fetches the settings off the main thread and keeps them, starts loading the Facebook
 * native ad, then opens HomeScreen. With the server unreachable the settings kept last (or none)
 * stay in use.
 */
public class LauncherActivity extends AppCompatActivity {
    /**
     * The native ads HomeScreen and MyCreation share.
     */
    public static NativeAd nativeAd;
    public static UnifiedNativeAd unifiedNativeAdMenuScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher_layout);
        FontUtility.init(this);
        // Read on the main thread before the worker starts, so the thread needs no resources of
        // its own.
        final String url = getString(R.string.settings_url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A failed fetch gives null and leaves the stored settings as they were.
                String settings = fetchSettings(url);
                if (settings != null) {
                    Saveboolean.saveServerData(LauncherActivity.this, settings);
                }
                // openHome starts an activity and calls finish, so it is posted to the main
                // thread. It runs whether or not the fetch succeeded, after at most the connect
                // and read timeouts.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        openHome();
                    }
                });
            }
        }).start();
    }

    /**
     * Gives the body as UTF-8 text for a 200 answer. It gives null for any other status and for
     * any IOException, a timeout included.
     */
    private static String fetchSettings(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            try {
                // Any status other than 200 gives null, so an error page is never stored as
                // settings.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Copies until read returns -1 at end of stream, and each pass writes only the n
                // bytes just read.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            } finally {
                // Runs on every way out of the inner try, the early null return included.
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }

    private void openHome() {
        // Uses the application context, which outlives this activity; the activity finishes just
        // below.
        nativeAd = new NativeAd(getApplicationContext(), AdUtility.FacebookNativeAdUnderID);
        AdSettings.addTestDevice(AdUtility.hashid);
        nativeAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
        startActivity(new Intent(this, HomeScreen.class));
        finish();
    }
}

/*
 * Starts outside apps to rate the app, share it, share a video or open the privacy page, and
 * checks the network. Every launch except the first store attempt in reteapp goes through
 * startOrToast, so a missing handler gives a short toast instead of an exception.
 */
package com.telterio.utility;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.mitatec.mallow.R;

import java.io.File;

public class RateShare {
    public static final int WHATSAPP = 1;
    public static final int FACEBOOK = 2;
    public static final int INSTAGRAM = 3;
    public static final int ANY_APP = 4;

    /**
     * Opens this app's page in the store app, or on the web when there is no store app.
     */
    public static void reteapp(Activity activity) {
        try {
            // The market: scheme needs a store app. Without one, startActivity throws
            // ActivityNotFoundException and the web link below is tried.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            startOrToast(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(activity))));
        }
    }

    public static void shareapp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // The store web link follows the share text on its own line.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.home_share_text) + "\n" + storeLink(activity));
        startOrToast(activity, Intent.createChooser(intent, activity.getString(R.string.home_share_app)));
    }

    public static void openprivacyPolice(Activity activity) {
        startOrToast(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_url))));
    }

    /**
     * Sends the video through the FileProvider. app: WHATSAPP, FACEBOOK, INSTAGRAM, or ANY_APP
     * (4) for the chooser.
     */
    public static void shareVideoOmnWhatsApp(Activity activity, int app, String videoPath) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for this authority.
        Uri uri = FileProvider.getUriForFile(activity, "com.mitatec.mallow.provider", new File(videoPath));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The receiving app can read this content URI only because of this flag.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (app == ANY_APP) {
            startOrToast(activity, Intent.createChooser(intent, activity.getString(R.string.home_share_video)));
            return;
        }
        // Any app value other than WHATSAPP, FACEBOOK or ANY_APP falls through to Instagram, for
        // example 3 or 7. If the chosen package is not installed, startOrToast shows the no-app
        // toast.
        intent.setPackage(app == WHATSAPP ? "com.whatsapp" : app == FACEBOOK ? "com.facebook.katana" : "com.instagram.android");
        startOrToast(activity, intent);
    }

    /**
     * With showToast, a missing connection is also told to the user.
     */
    public static boolean isNetworkAvaliable(Context context, boolean showToast) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both a missing connectivity service and no active network count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        if (!connected && showToast) {
            ShowToast.ShowToastNullText(context, context.getString(R.string.home_no_internet));
        }
        return connected;
    }

    private static String storeLink(Activity activity) {
        return "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
    }

    private static void startOrToast(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ShowToast.ShowToastNullText(activity, activity.getString(R.string.home_no_app));
        }
    }
}

/*
 * Wraps one private SharedPreferences file holding the app's stored values, looked up again on
 * each call. Writes use apply, which saves to disk in the background. A read straight after a
 * write in the same process already sees the new value.
 */
package com.telterio.loginscreen;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's kept values: flags by key, the update-check counter and the settings text last
 * fetched from the server.
 */
public class Saveboolean {
    private static final String PREF_NAME = "Saveboolean";
    private static final String UPDATE_COUNT = "UPDATE_COUNT";
    private static final String SERVER_DATA = "SERVER_DATA";

    private static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void savebooleandata(Context context, String key, boolean value) {
        getPref(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getbooleandata(Context context, String key) {
        // A key never saved reads as false.
        return getPref(context).getBoolean(key, false);
    }

    public static void saveUpdateCount(Context context, int count) {
        getPref(context).edit().putInt(UPDATE_COUNT, count).apply();
    }

    public static int get_update_count(Context context) {
        // Reads 0 until a count has been saved.
        return getPref(context).getInt(UPDATE_COUNT, 0);
    }

    public static void saveServerData(Context context, String data) {
        // Replaces the previously stored text entirely.
        getPref(context).edit().putString(SERVER_DATA, data).apply();
    }

    /**
     * Empty until the settings have been fetched once.
     */
    public static String getServerData(Context context) {
        return getPref(context).getString(SERVER_DATA, "");
    }
}

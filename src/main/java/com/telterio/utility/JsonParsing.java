package com.telterio.utility;

import android.content.Context;

import com.kraftmobile.ads.AdUtility;
import com.telterio.loginscreen.Saveboolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the settings text kept by the launcher. A missing key, or no settings at all, gives the
 * plain value: Facebook natives, Facebook full ads with AdMob on error, and no update ("0/N").
 */
public class JsonParsing {
    private String nativeAddType = AdUtility.NativeAdsFacebook;
    private String fullAddType = AdUtility.FacebookAds;
    private String errorAdType = AdUtility.AdMobAds;
    private String updateApp = "0/N";

    public void jsonparser(Context context) {
        JSONObject object = new JSONObject();
        try {
            object = new JSONObject(Saveboolean.getServerData(context));
        } catch (JSONException e) {
        }
        nativeAddType = object.optString("nativeAddType", AdUtility.NativeAdsFacebook);
        fullAddType = object.optString("fullAddType", AdUtility.FacebookAds);
        errorAdType = object.optString("errorAdType", AdUtility.AdMobAds);
        updateApp = object.optString("updateApp", "0/N");
    }

    public String getNativeAddType() {
        return nativeAddType;
    }

    public String getFullAddType() {
        return fullAddType;
    }

    public String getErrorAdType() {
        return errorAdType;
    }

    /**
     * "<versionCode>/<flag>", for example "12/F": version 12, forced.
     */
    public String getUpdateApp() {
        return updateApp;
    }
}

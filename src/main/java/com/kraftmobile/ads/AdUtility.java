package com.kraftmobile.ads;

/**
 * Ad ids and the ad type names the settings use. Type names are compared with equalsIgnoreCase.
 */
public class AdUtility {
    public static final String FacebookAds = "facebook";
    public static final String AdMobAds = "admob";
    public static final String StartAppAds = "startapp";
    public static final String UnityAds = "unity";

    public static final String NativeAdsFacebook = "facebook";
    public static final String NativeAdMobAds = "admob";
    /**
     * The native network in use. HomeScreen sets it from the settings.
     */
    public static String Nativeadtype = NativeAdsFacebook;

    public static final String FacebookFullAdID = "000000000000000_000000000000001";
    public static final String FacebookNativeAdUnderID = "000000000000000_000000000000002";
    public static final String hashid = "00000000000000000000000000000000";

    public static final String StartAppAccountId = "000000000";
    public static final String StartAppAppId = "000000000";

    public static final String unityGameID = "0000000";
    public static final String placementId = "video";
    public static final boolean testMode = true;
}

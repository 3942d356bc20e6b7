// Stand-in for the Unity Ads SDK. There is no ad network here: once initialised every placement
// is ready with a blank ad (not while a test sets failLoads); show shows nothing.
package com.unity3d.ads;

import android.app.Activity;

import com.unity3d.services.core.properties.SdkProperties;

public class UnityAds {
    /** Set only by tests: no placement is ever ready. */
    public static boolean failLoads = false;

    public enum FinishState {
        COMPLETED
    }

    public enum UnityAdsError {
        INTERNAL_ERROR
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
        SdkProperties.setInitialized(true);
    }

    public static boolean isReady(String placementId) {
        return SdkProperties.isInitialized() && !failLoads;
    }

    public static void show(Activity activity, String placementId) {
    }
}

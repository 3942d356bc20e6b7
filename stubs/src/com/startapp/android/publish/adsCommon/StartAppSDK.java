// Stand-in for the StartApp SDK. There is no ad network here: loads answer at once with a blank
// ad, or fail while a test sets failLoads.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    /** Set only by tests: every StartApp load fails. */
    public static boolean failLoads = false;

    public static void init(Context context, String accountId, String appId, boolean returnAds) {
    }
}

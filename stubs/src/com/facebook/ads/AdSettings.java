// Stand-in for the Facebook Audience Network SDK settings. There is no ad network here: loads
// answer at once with a blank ad, or fail while a test sets failLoads.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdSettings {
    /** Set only by tests: every Facebook load fails. */
    public static boolean failLoads = false;

    public static void addTestDevice(String hash) {
    }

    static void answer(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

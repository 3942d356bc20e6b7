// Stand-in for the Google Mobile Ads SDK: an ad request. There is no ad network here: loads answer
// at once with a blank ad, or fail while a test sets failLoads.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    /** Set only by tests: every AdMob load fails. */
    public static boolean failLoads = false;

    public static final int ERROR_CODE_NO_FILL = 3;

    static void answer(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

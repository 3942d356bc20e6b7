// Stand-in for the Google Mobile Ads SDK: a blank native ad with fixed texts.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }

    public String getHeadline() {
        return "Test ad";
    }

    public String getBody() {
        return "";
    }

    public String getCallToAction() {
        return null;
    }
}

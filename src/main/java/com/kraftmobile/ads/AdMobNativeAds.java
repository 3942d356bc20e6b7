package com.kraftmobile.ads;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.mitatec.mallow.R;

public class AdMobNativeAds {
    public static final String ADMOB_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000001";

    /**
     * Binds the ad's texts into an inflated admobnativeads layout. With no call to action the
     * button keeps its space but is hidden.
     */
    public static void ShowNativeAdsAdmob(UnifiedNativeAd nativeAd, LinearLayout adView) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
        ((TextView) adView.findViewById(R.id.ad_body)).setText(nativeAd.getBody());
        Button callToAction = adView.findViewById(R.id.ad_call_to_action);
        callToAction.setVisibility(nativeAd.getCallToAction() == null ? View.INVISIBLE : View.VISIBLE);
        callToAction.setText(nativeAd.getCallToAction());
    }
}

// Stand-in for the Facebook Audience Network SDK: a native ad. A load answers at once with a blank
// ad (fixed texts, no media); nothing is fetched or tracked.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    private NativeAdListener listener;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MediaCacheFlag flag) {
        AdSettings.answer(new Runnable() {
            @Override
            public void run() {
                loaded = !AdSettings.failLoads;
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onAdLoaded(NativeAd.this);
                } else {
                    listener.onError(NativeAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void downloadMedia() {
    }

    public void unregisterView() {
    }

    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
    }

    public String getAdvertiserName() {
        return "Test ad";
    }

    public String getAdBodyText() {
        return "";
    }

    /**
     * This is always false, whereas the SDK answers for each ad it serves.
     */
    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return "";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }
}

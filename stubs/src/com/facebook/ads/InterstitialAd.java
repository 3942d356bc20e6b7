// Stand-in for the Facebook Audience Network SDK: a full-screen ad. A load answers at once with a
// blank ad; show shows nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdSettings.answer(new Runnable() {
            @Override
            public void run() {
                if (listener != null && AdSettings.failLoads) {
                    listener.onError(InterstitialAd.this, AdError.NO_FILL);
                } else if (listener != null) {
                    listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    public boolean show() {
        return false;
    }
}

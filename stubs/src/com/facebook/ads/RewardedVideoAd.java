// Stand-in for the Facebook Audience Network SDK: a rewarded video ad (only released here).
package com.facebook.ads;

public class RewardedVideoAd implements Ad {
    public void destroy() {
    }
}

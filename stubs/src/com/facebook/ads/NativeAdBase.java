// Stand-in for the Facebook Audience Network SDK: the base of native ads.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    public enum MediaCacheFlag {
        ALL
    }
}

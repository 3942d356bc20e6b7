// Stand-in for the Unity Ads SDK: whether it has been initialised in this process.
package com.unity3d.services.core.properties;

public class SdkProperties {
    private static boolean initialized;

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setInitialized(boolean value) {
        initialized = value;
    }
}

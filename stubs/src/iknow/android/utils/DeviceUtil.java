// Stand-in for iknow.android.utils: the screen width in pixels.
package iknow.android.utils;

import android.content.res.Resources;

public class DeviceUtil {

    public static int getDeviceWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}

/*
 * Reads the display size in pixels from the context's resources and makes an activity's window
 * fullscreen.
 */
package com.telterio.utility;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

public class ScreenDimension {
    public static int getWeight(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * For example 30 gives 30% of the screen height in pixels.
     */
    public static int getScreenHeightPercentage(Context context, int percentage) {
        // Integer maths truncates: 1918 px at 30 gives 57540 / 100 = 575.
        return getHeight(context) * percentage / 100;
    }

    public static void hideStatusBar(Activity activity) {
        // FLAG_FULLSCREEN hides the status bar for this activity's window only.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}

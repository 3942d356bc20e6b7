package com.telterio.utility;

import android.app.Activity;
import android.os.Build;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.mitatec.mallow.R;

public class ActionbarUtility {
    /**
     * Colours the status bar. On a light colour the status bar icons turn dark.
     */
    public static void setLightStatusBar(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().setStatusBarColor(color);
        }
        if (Build.VERSION.SDK_INT >= 23 && ColorUtils.calculateLuminance(color) > 0.5) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void Statusbarcolor(Activity activity) {
        setLightStatusBar(activity, activity.getResources().getColor(R.color.statusbarcolor));
    }

    /**
     * The theme may have no action bar, so null is allowed.
     */
    public static void HideActionBar(ActionBar actionBar) {
        if (actionBar != null) {
            actionBar.hide();
        }
    }
}

package com.telterio.utility;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Sizes taken from the screen: the home screen's header and body, and the editor's option items.
 */
public class ImageSizeUtiliy {
    /**
     * The header image takes the top 30% of the screen and the body the rest.
     */
    public void uperimageSizeMenuScreen(Activity activity, ImageView upbg, LinearLayout allbd) {
        int height = ScreenDimension.getHeight(activity);
        upbg.getLayoutParams().height = height * 30 / 100;
        allbd.getLayoutParams().height = height - upbg.getLayoutParams().height;
    }

    /**
     * The home menu list is 90% of the screen width.
     */
    public int getRecyleviewWeight(Activity activity) {
        return ScreenDimension.getWeight(activity) * 90 / 100;
    }

    /**
     * Four option items fit across the screen; the icon is a third of an item.
     */
    public void editOperyinIconSize(Activity activity, ImageView icon, RelativeLayout mainlayout) {
        int item = ScreenDimension.getWeight(activity) / 4;
        mainlayout.getLayoutParams().width = item;
        icon.getLayoutParams().width = item / 3;
        icon.getLayoutParams().height = item / 3;
    }
}

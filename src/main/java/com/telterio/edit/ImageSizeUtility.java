package com.telterio.edit;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telterio.utility.ScreenDimension;

/**
 * Sizes of the editor's list items, taken from the screen so the grids fit every width.
 */
public class ImageSizeUtility {

    /**
     * A square a fifth of the screen width, so four fit in a row of the grids.
     */
    public static void setAddimagesize(ImageView imageView, Activity activity) {
        int size = ScreenDimension.getWeight(activity) / 5;
        imageView.getLayoutParams().width = size;
        imageView.getLayoutParams().height = size;
    }

    /**
     * A quarter of the screen width and a twelfth of its height for each text option.
     */
    public static void setAddAdpterTextSize(RelativeLayout layout, Activity activity) {
        layout.getLayoutParams().width = ScreenDimension.getWeight(activity) / 4;
        layout.getLayoutParams().height = ScreenDimension.getHeight(activity) / 12;
    }
}

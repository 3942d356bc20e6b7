package com.telterio.utility;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

/**
 * The gradient backgrounds: each entry of gradientcolors holds the start and end colour of one
 * gradient.
 */
public class GradientColorUtility {
    public static String[][] gradientcolors = {
            {"#FF512F", "#DD2476"}, {"#1A2980", "#26D0CE"}, {"#F7971E", "#FFD200"},
            {"#11998E", "#38EF7D"}, {"#8E2DE2", "#4A00E0"}, {"#EE0979", "#FF6A00"},
            {"#00C6FF", "#0072FF"}, {"#F953C6", "#B91D73"}};

    /**
     * Puts gradient possition into the image view. A size of 0 lets the gradient fill the view; any
     * other size makes it a square of that many pixels.
     */
    public static void changeGradientColor(Activity activity, int possition, ImageView imageView, int size) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                new int[]{Color.parseColor(gradientcolors[possition][0]), Color.parseColor(gradientcolors[possition][1])});
        if (size > 0) {
            drawable.setSize(size, size);
        }
        imageView.setImageDrawable(drawable);
    }
}

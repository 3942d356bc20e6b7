package com.telterio.edit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.mitatec.mallow.R;

public class SaveImage {

    /**
     * Captures the canvas. Width and height are cut to even numbers, which the video encoder needs.
     */
    public Bitmap takescreen(Activity activity) {
        View canvas = activity.findViewById(R.id.imagetextadview);
        return drawView(canvas, canvas.getWidth() & ~1, canvas.getHeight() & ~1);
    }

    /**
     * Draws the view even when hidden, measured and laid out anew for its current contents.
     */
    public static Bitmap audioImageBitmap(Activity activity, View view) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return drawView(view, view.getWidth(), view.getHeight());
    }

    private static Bitmap drawView(View view, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}

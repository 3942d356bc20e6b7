package com.telterio.utility;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The app's font, assets/font/Bahnschrift.ttf. The launcher hands over the context; before that
 * getBahnschrift gives null, which a TextView takes as its default font.
 */
public class FontUtility {
    private static Context context;
    private static Typeface bahnschrift;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Typeface getBahnschrift() {
        if (bahnschrift == null && context != null) {
            bahnschrift = Typeface.createFromAsset(context.getAssets(), "font/Bahnschrift.ttf");
        }
        return bahnschrift;
    }
}

package com.telterio.utility;

import android.app.Activity;
import android.content.Intent;

public class AudioPicker {

    /**
     * The picked file comes back to the activity's onActivityResult with request code 1002.
     */
    public static void openGalleryForAudio(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, 1002);
    }
}

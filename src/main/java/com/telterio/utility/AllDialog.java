/*
 * Subclasses supply the two actions. CamerGalleryDialog shows a two-item list and calls the
 * matching one once the user picks.
 */
package com.telterio.utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Asks whether a picture comes from the camera or the gallery.
 */
public abstract class AllDialog {

    public abstract void OnCameraClick();

    public abstract void OnGalleryClick();

    public void CamerGalleryDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Select Image")
                .setItems(new String[]{"Camera", "Gallery"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped item's index: 0 is Camera and any other index is
                        // Gallery. Cancelling the dialog calls neither.
                        if (which == 0) {
                            OnCameraClick();
                        } else {
                            OnGalleryClick();
                        }
                    }
                }).show();
    }
}

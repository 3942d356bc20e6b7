/*
 * Provides the sticker editor's exit confirmation, a sticker-limit notice and an overflow popup
 * menu. The popup menu sends rate, share and privacy items to RateShare helpers. Each method
 * builds and shows its UI right away, and each call creates a new dialog or menu.
 */
package com.telterio.edit;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.mitatec.mallow.R;
import com.telterio.utility.RateShare;
import com.telterio.utility.VideoMakeListner;

public class Savealertsialog {
    static int   addcount;
    SaveImage saveImage;
    /**
     * The dialog is built on ac, and only ac is finished when the user confirms.
     */
    public void ShowSaveAlertOnBackPress(final Activity activity, final EditStickerActivity ac,
                                         final EditingLayoutId editingLayoutId, VideoMakeListner VideoMakeListner) {

        saveImage = new SaveImage();
        new AlertDialog.Builder(ac)
                .setMessage("Are you sure you want to exit?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        ac.finish();
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling closes the dialog and leaves the activity running.
                dialog.cancel();

            }
        }).show();

    }

    public void Alert_ThirtyImageInpakage(final Activity activity) {

        // The message names a limit of 30, but this method only shows it and enforces nothing. The
        // button's handler is empty; the click just closes the dialog.
        new AlertDialog.Builder(activity).setMessage("You can't add more than 30 stickers. You have to delete some sticker and add again.").setPositiveButton("Yes", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface arg0, int arg1) {

            }
        }).show();

    }

    public void MoreOptionPoup(View v, final Activity activity) {


        // The menu is anchored to the view that was tapped.
        PopupMenu popupMenu = new PopupMenu(activity,v) ;

        popupMenu.getMenuInflater().inflate(R.menu.moreoption, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.rate) {
                    RateShare.reteapp(activity);
                } else if(item.getItemId() == R.id.shareApp){
                    RateShare.shareapp(activity);

                }else if(item.getItemId() == R.id.pp){
                    RateShare.openprivacyPolice(activity);
                }


                // Every item, including any id not matched above, is reported as handled.
                return true;
            }
        });

        popupMenu.show();
    }


}

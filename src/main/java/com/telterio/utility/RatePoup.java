/*
 * Shows a rating prompt on each call until the user accepts it once. Accepting saves a flag and
 * opens the store page through RateShare.
 */
package com.telterio.utility;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.mitatec.mallow.R;
import com.telterio.loginscreen.Saveboolean;

public class RatePoup {
    private static final String RATED = "RATED";

    /**
     * Asks for a rating on each call until the user has chosen "Rate".
     */
    public static void ratepoup(final Activity activity) {
        // Once the flag is saved as true, no dialog is built at all.
        if (Saveboolean.getbooleandata(activity, RATED)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.home_rate_title)
                .setMessage(R.string.home_rate_message)
                .setPositiveButton(R.string.home_rate_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag is saved before the store opens, so the prompt stays off even
                        // if no store or browser can be started. Choosing "later" saves nothing,
                        // so the next call asks again.
                        Saveboolean.savebooleandata(activity, RATED, true);
                        RateShare.reteapp(activity);
                    }
                })
                .setNegativeButton(R.string.home_later, null)
                .show();
    }
}

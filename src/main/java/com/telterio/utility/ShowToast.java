/*
 * Shows the given text in a short toast, passing the context straight to Toast.makeText.
 */
package com.telterio.utility;

import android.content.Context;
import android.widget.Toast;

public class ShowToast {
    public static void ShowToastNullText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}

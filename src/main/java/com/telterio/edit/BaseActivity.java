/*
 * Base activity that gives subclasses a full-screen progress dialog the user cannot dismiss, which
 * they show and later hide around their work.
 */
package com.telterio.edit;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.mitatec.mallow.R;
import com.telterio.utility.FontUtility;

public class BaseActivity extends AppCompatActivity {
    protected Dialog dialog;
    private TextView textView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void showProgress() {
        // Each call builds a new dialog and replaces the reference, so hideProgress dismisses only
        // the most recent one.
        dialog = new Dialog(this);
        View view = getLayoutInflater().inflate(R.layout.custom_progress_dialog, null);
        dialog.setContentView(view);
        TextView textView = view.findViewById(android.support.v4.R.id.text);
        textView.setTypeface(FontUtility.getBahnschrift());
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The window fills the screen and its background is transparent, so only the inflated
        // layout is drawn over the activity.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside and the back key are both ignored, so only hideProgress closes the
        // dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    protected void hideProgress() {
        try {
            // Does nothing if showProgress was never called; any exception thrown by dismiss is
            // swallowed.
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception exception) {
        }
    }
}

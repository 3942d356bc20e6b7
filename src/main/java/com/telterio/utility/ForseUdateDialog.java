package com.telterio.utility;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.mitatec.mallow.R;

/**
 * Asks for an update from the store. A forced one has no "Later" and cannot be cancelled. The
 * content is set in onCreate, so a window feature may still be requested before show.
 */
public class ForseUdateDialog extends Dialog {
    private final Activity activity;
    private final boolean isForce;

    public ForseUdateDialog(Activity activity, boolean isForce) {
        super(activity);
        this.activity = activity;
        this.isForce = isForce;
        setCancelable(!isForce);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forse_update_dialog);
        View later = findViewById(R.id.updatelater);
        later.setVisibility(isForce ? View.GONE : View.VISIBLE);
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.updatenow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A forced update shows again when the user comes back to the home screen.
                dismiss();
                RateShare.reteapp(activity);
            }
        });
    }
}

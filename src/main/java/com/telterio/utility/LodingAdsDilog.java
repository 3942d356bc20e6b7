package com.telterio.utility;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.mitatec.mallow.R;

/**
 * The short "loading ad" screen shown before a full-screen ad. It is reachable through
 * lodingAdsDilog while open, so the caller can close it. Extra "LODING": true shows a plain
 * "Loading" instead.
 */
public class LodingAdsDilog extends AppCompatActivity {
    public static LodingAdsDilog lodingAdsDilog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loding_ads_dilog);
        lodingAdsDilog = this;
        TextView text = findViewById(R.id.lodingtext);
        text.setText(getIntent().getBooleanExtra("LODING", false) ? R.string.home_loding : R.string.home_loding_ad);
    }

    @Override
    protected void onDestroy() {
        if (lodingAdsDilog == this) {
            lodingAdsDilog = null;
        }
        super.onDestroy();
    }
}

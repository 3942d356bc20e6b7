// Stand-in for the nabinbhandari Android Permissions library: asks for the missing permissions,
// closes, and hands the answer to the handler that Permissions.check kept.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;

public class PermissionsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks at once; the library can first show a rationale dialog and, after a lasting denial,
        // a settings dialog.
        ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra("permissions"), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        PermissionHandler handler = Permissions.pending;
        Permissions.pending = null;
        finish();
        if (handler == null) {
            return;
        }
        if (denied.isEmpty() && permissions.length > 0) {
            handler.onGranted();
        } else {
            handler.onDenied(this, denied);
        }
    }
}

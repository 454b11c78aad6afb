/*
 * Runtime permission flow: checkPermissions either answers at once or stores the callback and asks
 * the system, and onRequestPermissionsResult later sorts the answer into granted, rationale or
 * denied for that stored callback. Only one callback is held, so a second request before the first
 * answer replaces it.
 */
package com;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

/**
 * Base activity that asks for runtime permissions and answers through a {@link PermissionCallback}.
 */
public class AppBaseActivity extends AppCompatActivity {
    private static final int REQUEST_PERMISSIONS = 100;
    private PermissionCallback permissionCallback;

    /** Calls onGranted at once when all are granted; otherwise requests them and answers from the result. */
    public void checkPermissions(String[] permissions, PermissionCallback callback) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // Stored before requesting because the answer arrives later in
                // onRequestPermissionsResult, not from this call.
                permissionCallback = callback;
                ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS);
                return;
            }
        }
        callback.onGranted();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS || permissionCallback == null) return;
        boolean rationale = false;
        // An empty result counts as denied, so onGranted needs at least one entry and every entry
        // granted.
        boolean denied = grantResults.length == 0;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied = true;
                // One denied permission still allowing a rationale picks onRationale; e.g.
                // {granted, denied without rationale, denied with rationale} gives onRationale.
                rationale |= ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
            }
        }
        if (!denied) permissionCallback.onGranted();
        else if (rationale) permissionCallback.onRationale();
        else permissionCallback.onDenied();
    }
}

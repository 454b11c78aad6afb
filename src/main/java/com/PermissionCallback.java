package com;

/** Answer of {@link AppBaseActivity#checkPermissions}. */
public interface PermissionCallback {
    /** Every permission is granted. */
    void onGranted();

    /** A permission was denied and the user should be told why it is needed. */
    void onRationale();

    /** A permission was denied for good. */
    void onDenied();
}

/*
 * Names a runtime permission and reacts once that permission has been granted.
 */
package com.android.launcher3;

public interface PermissionRequester {
    String getPermissionName();

    void onGranted();
}

/*
 * On get, checks whether the requester's permission is held: if it is, the requester is notified;
 * otherwise this app's system details settings page opens so the user can grant the permission
 * there. Both branches then report false to the result callback and return the empty result.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class PermissionSettingsTask implements ValueSupplier {
    // Every index runs the same settings flow.
    public final int index;
    public final PermissionRequester permissionRequester;
    public final Context context;
    public final ResultCallback resultCallback;

    public PermissionSettingsTask(PermissionRequester permissionRequester, Context context, ResultCallback resultCallback, int index) {
        this.index = index;
        this.permissionRequester = permissionRequester;
        this.context = context;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object get() {
        if (PermissionUtils.isPermissionGranted(this.permissionRequester.getPermissionName())) {
            this.permissionRequester.onGranted();
        } else {
            Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The package URI built from this app's package name selects whose details page opens.
            settingsIntent.setData(Uri.fromParts("package", this.context.getPackageName(), null));
            IntentHelper.putSource(settingsIntent, "permission_settings");
            this.context.startActivity(settingsIntent);
        }
        this.resultCallback.onResult(Boolean.FALSE);
        return EmptyResult.INSTANCE;
    }
}

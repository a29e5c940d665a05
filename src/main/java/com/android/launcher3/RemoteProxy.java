/*
 * Binds a remote IBinder to RemoteServiceInterface, passing the descriptor and version to the base
 * proxy.
 */
package com.android.launcher3;

import android.os.IBinder;

public final class RemoteProxy extends BinderProxyBase implements RemoteServiceInterface {
    public RemoteProxy(IBinder remote, String descriptor, int version) {
        super(remote, descriptor, version);
    }
}

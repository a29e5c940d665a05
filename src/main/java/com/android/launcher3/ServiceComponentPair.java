/*
 * An android.util.Pair of a service's component name and its binder, which is null after a
 * disconnect.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.os.IBinder;
import android.util.Pair;

public final class ServiceComponentPair extends Pair {

    public ServiceComponentPair(ComponentName component, IBinder binder) {
        super(component, binder);
    }
}

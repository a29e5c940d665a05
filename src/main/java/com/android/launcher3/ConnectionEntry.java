/*
 * An android.util.Pair holding a service binding as first and its client as second.
 */
package com.android.launcher3;

import android.util.Pair;

public final class ConnectionEntry extends Pair {

    public ConnectionEntry(ServiceBinding binding, Object client) {
        super(binding, client);
    }
}

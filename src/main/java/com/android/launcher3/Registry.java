package com.android.launcher3;

import java.util.HashSet;

// The owners whose tasks ran through the dispatcher and that have not unregistered
public final class Registry {
    /**
     * A plain static HashSet, so access from several threads needs locking outside it.
     */
    public static final HashSet observed = new HashSet();

    public static void unregister(Object owner) {
        observed.remove(owner);
    }
}

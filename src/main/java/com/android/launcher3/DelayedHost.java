/*
 * Holds a reference to the owner object it was created for.
 */
package com.android.launcher3;

public final class DelayedHost {
    public final Object owner;

    public DelayedHost(Object owner) {
        this.owner = owner;
    }
}

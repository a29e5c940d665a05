/*
 * Keeps a transport destination object, set once at construction.
 */
package com.android.launcher3;

public final class TransportHolder {
    public final Object destination;

    public TransportHolder(Object destination) {
        this.destination = destination;
    }
}

/*
 * An event for a transport: a payload of any type and its delivery priority.
 */
package com.android.launcher3;

public final class TransportEvent {
    public final Object payload;
    public final Priority priority;

    public TransportEvent(Object payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}

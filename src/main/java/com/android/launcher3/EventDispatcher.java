/*
 * Holds the queue of events waiting for dispatch. The field starts null.
 */
package com.android.launcher3;

public final class EventDispatcher {
    public EventQueue pendingEvents;
}

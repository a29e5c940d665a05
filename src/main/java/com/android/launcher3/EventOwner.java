/*
 * Each owner gets its own event dispatcher, created together with the owner.
 */
package com.android.launcher3;

public final class EventOwner {
    public final EventDispatcher eventDispatcher = new EventDispatcher();
}

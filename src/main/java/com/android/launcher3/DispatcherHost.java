/*
 * Holds a Dispatcher, set from outside through the static attachDispatcher.
 */
package com.android.launcher3;

public final class DispatcherHost {
    public Dispatcher dispatcher;

    public static void attachDispatcher(DispatcherHost host, Dispatcher dispatcher) {
        host.dispatcher = dispatcher;
    }
}

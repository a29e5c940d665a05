/*
 * Forwards each measurement event to the listener it wraps.
 */
package com.android.launcher3;

import android.os.Bundle;

// The service-side end of a registered listener
public final class EventListenerProxy implements MeasurementEventListener {
    public final MeasurementEventListener listener;

    public EventListenerProxy(MeasurementEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onEvent(String origin, String name, Bundle parameters, long timestamp) {
        // Origin, name, parameters and timestamp pass through exactly as given, so the wrapped
        // listener sees the same call the proxy got.
        listener.onEvent(origin, name, parameters, timestamp);
    }
}

// Stands in for the remote analytics measurement service: keeps the events it would send in `events`
package com.android.launcher3;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;

public class MeasurementService {
    // One {origin, name, parameters} array per logged event
    public final ArrayList events = new ArrayList();
    public final ArrayList listeners = new ArrayList();

    public void logEvent(String origin, String name, Bundle parameters) {
        events.add(new Object[]{origin, name, parameters});
        long now = System.currentTimeMillis();
        for (Object listener : listeners) {
            ((EventListenerProxy) listener).onEvent(origin, name, parameters, now);
        }
    }

    public void registerOnMeasurementEventListener(EventListenerProxy listener) throws RemoteException {
        listeners.add(listener);
    }
}

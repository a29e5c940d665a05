/*
 * A Runnable that registers a listener for measurement events with the client's service. A
 * RemoteException from that remote call is logged as a warning under the client's tag and then
 * swallowed, so run never throws it and the listener simply stays unregistered.
 */
package com.android.launcher3;

import android.os.RemoteException;
import android.util.Log;

public final class RegisterListenerTask implements Runnable {
    public final MeasurementClient client;
    public final EventListenerProxy listener;
    public final int kind;

    public RegisterListenerTask(MeasurementClient client, EventListenerProxy listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            client.service.registerOnMeasurementEventListener(listener);
        } catch (RemoteException e) {
            Log.w(client.tag, "Failed to register event listener", e);
        }
    }
}

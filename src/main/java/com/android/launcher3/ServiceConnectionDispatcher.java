/*
 * Records each connected service's binder in a static map keyed by component, then fans every
 * connect and disconnect out to the client list. Each client is notified through a TaskRunnable
 * that runs at once on the calling thread.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;

// Relays a service's connection to each of its client connections
public final class ServiceConnectionDispatcher implements ServiceConnection {
    /**
     * Shared by every dispatcher, so dispatchConnected returns the last binder recorded by any of
     * them, or null once that service has disconnected.
     */
    public static final HashMap binders = new HashMap();
    public final ArrayList clients = new ArrayList();

    public static void dispatchConnected(ServiceConnection client, ComponentName component) {
        client.onServiceConnected(component, (IBinder) binders.get(component));
    }

    @Override
    public void onServiceConnected(ComponentName component, IBinder binder) {
        // The binder is stored before the clients are notified, so a client that reads the map
        // during its callback already finds it.
        binders.put(component, binder);
        for (Object client : clients) {
            new TaskRunnable(client, 27, new ServiceComponentPair(component, binder)).run();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName component) {
        // The binder is removed before the clients hear of the disconnect, so any lookup during
        // their callbacks yields null.
        binders.remove(component);
        ServiceBinding binding = new ServiceBinding(new ServiceComponentPair(component, null));
        for (Object client : clients) {
            new TaskRunnable(new ConnectionEntry(binding, client), 28, client).run();
        }
    }
}

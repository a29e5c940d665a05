package com.android.launcher3;

import java.util.ArrayList;

// Sends calls to the measurement service in order, holding them while it has no service
public final class MeasurementClient {
    public final String tag = "FA";
    public final ArrayList eventListeners = new ArrayList();
    public final ArrayList pending = new ArrayList();
    public MeasurementService service;

    /**
     * Queues before running so order holds; flush is only called here, so tasks queued without a
     * service wait for a later enqueue.
     */
    public synchronized void enqueue(Runnable task) {
        pending.add(task);
        if (service != null) {
            flush();
        }
    }

    private void flush() {
        while (!pending.isEmpty()) {
            ((Runnable) pending.remove(0)).run();
        }
    }
}

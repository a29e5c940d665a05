/*
 * Runnable that forwards one event's origin, name and parameters to the client's measurement
 * service when run.
 */
package com.android.launcher3;

import android.os.Bundle;

public final class LogEventTask implements Runnable {
    public final MeasurementClient client;
    public final String origin;
    public final String name;
    public final Bundle parameters;
    public final int kind;

    public LogEventTask(MeasurementClient client, String origin, String name, Bundle parameters, int kind) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.parameters = parameters;
        this.kind = kind;
    }

    @Override
    public void run() {
        // This reads client.service when run, not at construction. MeasurementClient flushes
        // queued tasks only once that service is non-null.
        client.service.logEvent(origin, name, parameters);
    }
}

// Stands in for an event transport to a backend: schedule encodes the event and keeps it in its factory's `sent`
package com.android.launcher3;

public class Transport {
    public final TransportRuntimeFactory factory;
    public final String name;
    public final Encoding encoding;
    public final DelegateListener transformer;

    public Transport(TransportRuntimeFactory factory, String name, Encoding encoding, DelegateListener transformer) {
        this.factory = factory;
        this.name = name;
        this.encoding = encoding;
        this.transformer = transformer;
    }

    public void schedule(TransportEvent event, TransportScheduleCallback callback) {
        Exception error = null;
        try {
            factory.sent.add(new Object[]{name, encoding.name, event.priority, transformer.apply(event.payload)});
        } catch (RuntimeException e) {
            error = e;
        }
        // Called synchronously here; the real runtime calls later.
        callback.onSchedule(error);
    }
}

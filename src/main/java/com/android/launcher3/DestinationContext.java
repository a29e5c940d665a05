package com.android.launcher3;

// A backend that events are sent to, and the priority they are sent at
public final class DestinationContext {
    public final String backendName;
    public final SendPriority priority;

    public DestinationContext(String backendName, SendPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    /**
     * Returns a copy with only priority changed; this object is left as it is.
     */
    public DestinationContext withPriority(SendPriority priority) {
        return new DestinationContext(backendName, priority);
    }
}

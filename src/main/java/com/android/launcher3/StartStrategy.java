package com.android.launcher3;

// When a shared flow starts and stops collecting its upstream
public interface StartStrategy {
    /**
     * Turns the subscriber count into commands: true starts collecting, false stops.
     */
    SuspendBlock commands(StateSource subscriptionCount);
}

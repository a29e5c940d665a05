package com.android.launcher3;

// Derives a flow of start (true) and stop (false) commands from a subscription count
public interface FlowSource extends StartStrategy {
    SuspendBlock wrapAsFlow(StateSource flow);

    @Override
    default SuspendBlock commands(StateSource subscriptionCount) {
        // Every subscription count goes through wrapAsFlow.
        return wrapAsFlow(subscriptionCount);
    }
}

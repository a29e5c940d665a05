package com.android.launcher3;

public final class DelayedCallback implements Runnable {
    public final int mode;
    public final long delayMillis;
    public final TaskTarget target;

    /**
     * The mode picks how run() treats the target, so the target must match it.
     */
    public DelayedCallback(TaskTarget taskTarget, long delayMillis, int mode) {
        this.mode = mode;
        this.delayMillis = delayMillis;
        this.target = taskTarget;
    }

    @Override
    public final void run() {
        // Mode 0 hands the value to the target directly; any other mode forwards it
        // to the controller's scheduler and clears the holder's pending task.
        switch (mode) {
            case 0:
                ((TimedTarget) target).handleTime(delayMillis);
                return;
            // Any nonzero mode casts the target to ControllerHolder and fails with
            // ClassCastException if it is not one.
            default:
                ControllerHolder controllerHolder = (ControllerHolder) target;
                ((TaskController) controllerHolder.controller).getScheduler()
                        .schedule(delayMillis);
                // Cleared only after scheduling, so a throwing scheduler leaves the pending task
                // set.
                controllerHolder.pendingTask = null;
                return;
        }
    }
}

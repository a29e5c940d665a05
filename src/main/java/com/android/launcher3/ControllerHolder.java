/*
 * Holds a task controller and the runnable currently pending for it, if any.
 */
package com.android.launcher3;

public final class ControllerHolder implements TaskTarget {
    public final Object controller;
    public Runnable pendingTask;

    public ControllerHolder(TaskController controller) {
        this.controller = controller;
    }
}

/*
 * Told when the work with an id has run, and whether it needs rescheduling.
 */
package com.android.launcher3;

public interface ExecutionListener {
    void onExecuted(WorkId id, boolean needsReschedule);
}

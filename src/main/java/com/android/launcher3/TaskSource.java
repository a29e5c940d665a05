/*
 * Owns one PendingResultTask, created with the source and never replaced.
 */
package com.android.launcher3;

public final class TaskSource {
    public final PendingResultTask task = new PendingResultTask();
}

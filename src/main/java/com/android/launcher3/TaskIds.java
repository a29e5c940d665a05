package com.android.launcher3;

/**
 * pendingId is final and null; passing it means the task has no id at all.
 */
public final class TaskIds {
    // Submitted under no id of its own
    public static final Object pendingId = null;
}

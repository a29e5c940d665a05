/*
 * Resumes a suspended computation with the given result object.
 */
package com.android.launcher3;

public interface SuspendContinuation {
    void resumeWith(Object result);
}

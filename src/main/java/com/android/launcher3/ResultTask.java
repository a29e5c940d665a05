/*
 * Completes a task with either a result or an exception.
 */
package com.android.launcher3;

public interface ResultTask {
    void setResult(Object result);

    void setException(Exception exception);
}

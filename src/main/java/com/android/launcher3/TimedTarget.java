/*
 * A task target that is handed a time in milliseconds.
 */
package com.android.launcher3;

public interface TimedTarget extends TaskTarget {
    void handleTime(long millis);
}

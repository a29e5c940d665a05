/*
 * Receives the exception from an operation that failed.
 */
package com.android.launcher3;

public interface ErrorCallback {
    void onError(Exception exc);
}

/*
 * Callback that receives a ValueProvider to handle.
 */
package com.android.launcher3;

public interface DeferredHandler {
    void handle(ValueProvider provider);
}

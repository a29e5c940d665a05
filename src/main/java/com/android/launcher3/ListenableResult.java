/*
 * Takes a listener together with the executor to run it on.
 */
package com.android.launcher3;

import java.util.concurrent.Executor;

public interface ListenableResult {
    void addListener(Executor executor, CompletionForwarder listener);
}

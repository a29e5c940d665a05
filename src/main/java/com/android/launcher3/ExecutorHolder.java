/*
 * The default task executor, built once when the class loads, over the shared worker pool.
 */
package com.android.launcher3;

public final class ExecutorHolder {
    public static final TaskExecutor defaultExecutor = new TaskExecutor(Executors.workerExecutor);
}

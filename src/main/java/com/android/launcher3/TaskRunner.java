/*
 * Submits a task by handing it to the pool's execute method.
 */
package com.android.launcher3;

public final class TaskRunner {

    public static void submit(TaskExecutor pool, Object id, Object start, Runnable task, int flags) {
        pool.execute(task);
    }
}

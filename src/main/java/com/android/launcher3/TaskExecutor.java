/*
 * Passes each task straight to the wrapped executor, so tasks run wherever and whenever that
 * executor runs them.
 */
package com.android.launcher3;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
    public final Executor executor;

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}

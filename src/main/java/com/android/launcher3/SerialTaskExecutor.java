/*
 * Wraps each task in a TaskRunnable, queues it, and hands the head of the queue to the underlying
 * executor only while no task is active.
 */
package com.android.launcher3;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Runs its tasks one at a time, in order, on another executor
public final class SerialTaskExecutor implements Executor {
    public final Executor executor;
    public final ArrayDeque tasks = new ArrayDeque();
    public Runnable active;

    public SerialTaskExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add(new TaskRunnable(this, 3, task));
        // When a task is already active, the new one waits in the queue until scheduleNext is
        // called again.
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        // An empty queue leaves active null, so the next execute starts a new run.
        active = (Runnable) tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}

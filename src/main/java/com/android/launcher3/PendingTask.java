/*
 * Completion state is guarded by the lock. Listeners wait in a queue that is flushed outside the
 * lock after each completion, and after each registration that arrives late.
 */
package com.android.launcher3;

import java.util.concurrent.Executor;

// A task's outcome: set once, to a result or an exception, then told to its listeners
public class PendingTask implements ResultTask, ListenableResult {
    public final Object lock = new Object();
    public final ListenerQueue listeners = new ListenerQueue();
    public boolean complete;
    public Object result;
    public Exception exception;

    @Override
    public void setResult(Object result) {
        synchronized (lock) {
            // A second completion of either kind throws, so a result and an exception are never
            // both set.
            checkIncomplete();
            complete = true;
            this.result = result;
        }
        // The flush runs after the lock is released, so listeners run without holding it.
        listeners.flush(this);
    }

    @Override
    public void setException(Exception exception) {
        synchronized (lock) {
            checkIncomplete();
            complete = true;
            this.exception = exception;
        }
        listeners.flush(this);
    }

    void checkIncomplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void addListener(CompletionForwarder listener) {
        addListener(null, listener);
    }

    // A listener added after completion is told at once
    @Override
    public void addListener(Executor executor, CompletionForwarder listener) {
        // The listener is queued before the completion check, so a completion that races with this
        // call still reaches it, either through that completion's flush or through the one here.
        listeners.add(executor, listener);
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listeners.flush(this);
    }
}

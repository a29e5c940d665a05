/*
 * Runs a deferred change to a task queue, where kind selects the action: 0 dispatches the task's
 * message with its id, and any other kind drops the task from both the pending and active
 * collections.
 */
package com.android.launcher3;

public final class DeferredListUpdate implements Runnable {
    public final int kind;
    public final TaskQueue queue;
    public final Task task;

    public DeferredListUpdate(TaskQueue queue, Task task, int kind) {
        this.kind = kind;
        this.queue = queue;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Dispatch only while the task is still pending
                if (this.queue.pending.contains(this.task)) {
                    int id = this.task.id;
                    Dispatcher.dispatch(this.task.message.what, id);
                }
                return;
            // After this removal, a kind-0 run queued for the same task finds it no longer pending
            // and dispatches nothing.
            default:
                this.queue.pending.remove(this.task);
                this.queue.active.remove(this.task);
                return;
        }
    }
}

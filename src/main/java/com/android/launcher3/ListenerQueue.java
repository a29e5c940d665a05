/*
 * Queues completion listeners in add order; flush drains them, locking only each add and each
 * poll, not the calls to listeners.
 */
package com.android.launcher3;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

// Listeners waiting for a task; flush tells each once, on its executor if it has one
public final class ListenerQueue {
    public final ArrayDeque listeners = new ArrayDeque();

    public synchronized void add(Executor executor, CompletionForwarder listener) {
        // A null executor runs the listener on the thread that flushes.
        listeners.add((Consumer<PendingTask>) task -> {
            if (executor == null) {
                listener.onComplete(task);
            } else {
                executor.execute(() -> listener.onComplete(task));
            }
        });
    }

    synchronized Consumer<PendingTask> poll() {
        return (Consumer<PendingTask>) listeners.poll();
    }

    public void flush(PendingTask task) {
        Consumer<PendingTask> listener;
        // Listeners added during a flush are drained by this same loop.
        while ((listener = poll()) != null) {
            listener.accept(task);
        }
    }
}

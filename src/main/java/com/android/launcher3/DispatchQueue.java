package com.android.launcher3;

import java.util.ArrayDeque;

// Runs queued runnables in order; it holds at most capacity of them
public final class DispatchQueue {
    public final int capacity;
    public boolean draining;
    public final ArrayDeque queue = new ArrayDeque() {
        @Override
        public boolean offer(Object runnable) {
            // Only offer checks the limit, returning false when capacity runnables already wait.
            return size() < capacity && super.offer(runnable);
        }
    };

    public DispatchQueue(int capacity) {
        this.capacity = capacity;
    }

    // A runnable queued while draining runs in the same drain
    public void drainQueue() {
        // A nested call returns at once; the outer loop runs what it queued.
        if (draining) {
            return;
        }
        draining = true;
        try {
            Runnable runnable;
            while ((runnable = (Runnable) queue.poll()) != null) {
                runnable.run();
            }
        } finally {
            // Cleared even if a runnable throws, so a later call can drain; the rest stay queued.
            draining = false;
        }
    }
}

package com.android.launcher3;

import android.os.Handler;

// Runs its task once, after the last delay it was scheduled with
public final class TaskController {
    public final Handler handler;
    public final Runnable task;

    public TaskController(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    public TaskController getScheduler() {
        return this;
    }

    public void schedule(long delayMillis) {
        // Removing first cancels any pending run, so fast repeated calls run once, and the last
        // delay wins.
        handler.removeCallbacks(task);
        handler.postDelayed(task, delayMillis);
    }
}

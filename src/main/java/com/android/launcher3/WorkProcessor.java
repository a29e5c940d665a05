package com.android.launcher3;

import java.util.HashMap;
import java.util.concurrent.Future;

// The running work by token; stopping it cancels it and notes the reason
public final class WorkProcessor {
    public final HashMap running = new HashMap();
    public final HashMap stopReasons = new HashMap();

    public boolean stopWork(WorkToken token, int reason) {
        Future work;
        // Removing and noting the reason happen under one lock, so only one caller stops a given
        // token.
        synchronized (this) {
            work = (Future) running.remove(token);
            if (work == null) {
                // An unknown or already stopped token gives false and records no reason.
                return false;
            }
            stopReasons.put(token, reason);
        }
        // Cancels outside the lock; true interrupts the work if it is running.
        work.cancel(true);
        return true;
    }
}

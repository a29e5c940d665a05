package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

// Sends task messages to the main thread's handler
public final class Dispatcher {
    public static Handler handler = new Handler(Looper.getMainLooper());

    public static void dispatch(int what, int id) {
        // id goes in arg1; the handler gets it later on the main thread, even when sent from
        // there.
        handler.obtainMessage(what, id, 0).sendToTarget();
    }

    // Runs the task now for its owner, which stays registered until it unregisters
    public static void post(Object owner, Runnable task) {
        Registry.observed.add(owner);
        task.run();
    }
}

package com.android.launcher3;

import android.os.StrictMode;

import java.util.concurrent.ThreadFactory;

// Makes threads that set their priority and StrictMode policy before their task
public final class PriorityThreadConfig implements ThreadFactory {
    public final int threadPriority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityThreadConfig(int threadPriority, StrictMode.ThreadPolicy threadPolicy) {
        this.threadPriority = threadPriority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable task) {
        // Each call makes a fresh Thread; the wrapping TaskRunnable carries this config's priority
        // and policy.
        return new Thread(new TaskRunnable(this, 11, task));
    }
}

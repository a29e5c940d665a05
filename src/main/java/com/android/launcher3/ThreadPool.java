/*
 * MAIN runs each task by posting it to a Handler on the main looper.
 */
package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

public final class ThreadPool {
    public static final TaskExecutor MAIN = new TaskExecutor(new Handler(Looper.getMainLooper())::post);
}

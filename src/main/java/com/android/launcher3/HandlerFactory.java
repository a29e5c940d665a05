package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    // Messages of an async handler are not held back by sync barriers
    public static Handler create(Looper looper) {
        // Handler.createAsync needs API 28.
        return Handler.createAsync(looper);
    }
}

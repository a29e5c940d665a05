package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlerFactory {

    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}

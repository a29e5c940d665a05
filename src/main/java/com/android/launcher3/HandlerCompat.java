/*
 * Creates a Handler for a given Looper through HandlerFactory.create.
 */
package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerCompat {

    public static Handler createHandler(Looper looper) {
        return HandlerFactory.create(looper);
    }

}

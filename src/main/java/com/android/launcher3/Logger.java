/*
 * Singleton writing messages to the Android debug log; getInstance always returns one instance.
 */
package com.android.launcher3;

import android.util.Log;

public final class Logger {
    public static final Logger instance = new Logger();

    public static Logger getInstance() {
        return instance;
    }

    public void log(String tag, String message) {
        Log.d(tag, message);
    }
}

/*
 * Abstract callback for a font load: onLoaded receives the Typeface and onError the failure. Both
 * static helpers throw IllegalArgumentException with the message.
 */
package com.android.launcher3;

import android.graphics.Typeface;

public abstract class LoadCallback {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public abstract void onLoaded(Typeface typeface);

    public abstract void onError(Throwable error);

    public static void fail(String message) {
        throwIllegalArgument(message);
    }
}

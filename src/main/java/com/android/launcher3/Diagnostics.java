/*
 * Raises an IllegalStateException carrying the given message.
 */
package com.android.launcher3;

public final class Diagnostics {

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}

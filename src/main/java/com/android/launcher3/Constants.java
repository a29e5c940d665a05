/*
 * Shared numeric helpers: hashOf hashes a long with Long.hashCode, and two duration bounds plus a
 * zero default.
 */
package com.android.launcher3;

public final class Constants {

    public static int hashOf(long value) {
        return Long.hashCode(value);
    }

    // The zero and the unbounded duration
    public static final long constantA = 0L;
    public static final long constantB = Long.MAX_VALUE;
    public static final int defaultValue = 0;
}

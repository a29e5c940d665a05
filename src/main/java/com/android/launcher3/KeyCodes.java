/*
 * Two key values match only when they are equal.
 */
package com.android.launcher3;

public final class KeyCodes {
    public static boolean matches(long key, long other) {
        return key == other;
    }
}

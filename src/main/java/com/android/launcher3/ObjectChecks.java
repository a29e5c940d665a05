/*
 * Compares two values for equality when either of them may be null.
 */
package com.android.launcher3;

public final class ObjectChecks {
    public static boolean equal(Object first, Object second) {
        return Preconditions.areEqual(first, second);
    }
}

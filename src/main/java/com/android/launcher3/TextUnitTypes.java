/*
 * Two unit types match only when their packed longs are equal.
 */
package com.android.launcher3;

public final class TextUnitTypes {
    public static boolean sameType(long a, long b) {
        return a == b;
    }
}

/*
 * Small argument checks: a null test that throws NullPointerException with the caller's message,
 * and pass-throughs to Preconditions for expression checks and equality.
 */
package com.android.launcher3;

public final class Checks {

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Preconditions.checkNotNullExpressionValue(value, expression);
    }

    public static boolean equalsValue(Object first, Object second) {
        return Preconditions.areEqual(first, second);
    }

    // A key as compared with the key constants: its Android key code
    public static long toModifierMask(int keyCode) {
        // The mask is the key code widened to long unchanged, so 29 becomes 29L.
        return keyCode;
    }
}

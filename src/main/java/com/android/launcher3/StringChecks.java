/*
 * Tells whether a CharSequence holds nothing but whitespace characters.
 */
package com.android.launcher3;

public final class StringChecks {

    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        // Empty text also yields true; null text throws NullPointerException.
        return true;
    }
}

/*
 * Joins two strings; a null argument appears as the text "null".
 */
package com.android.launcher3;

public final class StringHelper {
    public static String concat(String first, String second) {
        return first + second;
    }
}

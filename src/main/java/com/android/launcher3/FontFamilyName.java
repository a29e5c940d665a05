/*
 * Wraps a font family's name as a string.
 */
package com.android.launcher3;

public final class FontFamilyName {
    public final String name;

    public FontFamilyName(String name) {
        this.name = name;
    }
}

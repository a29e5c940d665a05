/*
 * Holds the object that loads fonts from a found provider, such as a FontRequestHolder.
 */
package com.android.launcher3;

public final class FontProvider {
    public final Object holder;

    public FontProvider(Object holder) {
        this.holder = holder;
    }
}

/*
 * Holds one mutable long offset, rawOffset, read and written directly.
 */
package com.android.launcher3;

public final class ItemAnimation {
    public long rawOffset;
}

/*
 * Immutable holder for a single long, set once in the constructor.
 */
package com.android.launcher3;

public class LongBox {
    public final long value;

    public LongBox(long value) {
        this.value = value;
    }
}

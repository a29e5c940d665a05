/*
 * A LongBox holding one packed long, passed unchanged to the superclass.
 */
package com.android.launcher3;

public final class IntOffsetValue extends LongBox {

    public IntOffsetValue(long packed) {
        super(packed);
    }
}

/*
 * Wraps another corner size and adds a fixed offset to its result, never returning less than zero.
 */
package com.android.launcher3;

import android.graphics.RectF;

import java.util.Arrays;

public final class PlusOffsetCornerSize implements CornerSize {
    public final CornerSize delegate;
    public final float offset;

    /**
     * Nested wrappers are flattened by summing offsets: offset 2 around a wrapper with offset 3
     * around base stores offset 5 and delegate base.
     */
    public PlusOffsetCornerSize(float offset, CornerSize delegate) {
        // Collapse nested offset wrappers into a single one
        while (delegate instanceof PlusOffsetCornerSize) {
            PlusOffsetCornerSize other = (PlusOffsetCornerSize) delegate;
            offset = offset + other.offset;
            delegate = other.delegate;
        }
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        // Clamped at zero: a delegate size of 4 with offset -6 yields 0, not -2.
        return Math.max(0.0f, this.delegate.getCornerSize(bounds) + this.offset);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlusOffsetCornerSize)) {
            return false;
        }
        PlusOffsetCornerSize that = (PlusOffsetCornerSize) o;
        // Flattening lets equal nestings compare equal, and hashCode uses the same two fields.
        boolean equals = this.delegate.equals(that.delegate);
        return equals && this.offset == that.offset;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.delegate, Float.valueOf(this.offset)});
    }
}

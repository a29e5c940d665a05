/*
 * Immutable value pairing a stroke width with a ColorBrush. Two strokes are equal when
 * FloatUnits.equalTo accepts their widths and their brushes are equal; the hash mixes the hash of
 * the brush value with the raw float bits of the width.
 */
package com.android.launcher3;

public final class BorderStroke {
    public final float width;
    public final ColorBrush brush;

    public BorderStroke(float width, ColorBrush brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BorderStroke)) {
            return false;
        }
        BorderStroke that = (BorderStroke) other;
        return FloatUnits.equalTo(this.width, that.width) && this.brush.equals(that.brush);
    }

    @Override
    public final int hashCode() {
        return Constants.hashOf(this.brush.value) + (Float.floatToIntBits(this.width) * 31);
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + FloatUnits.format(this.width) + ", brush=" + this.brush + ")";
    }
}

package com.android.launcher3;

public final class RectValue {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RectValue(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Each bit of mask keeps that side (left 1, top 2, right 4, bottom 8) from rect instead of the
     * value passed.
     */
    public static RectValue copy(RectValue rect, float left, float top, float right, float bottom,
            int mask) {
        // Mask 5 (1 | 4) keeps rect's left and right and takes the given top and bottom; mask 0
        // keeps nothing from rect.
        return new RectValue((mask & 1) != 0 ? rect.left : left, (mask & 2) != 0 ? rect.top : top,
                (mask & 4) != 0 ? rect.right : right, (mask & 8) != 0 ? rect.bottom : bottom);
    }

    // The rect's width and height
    public long packed() {
        // The width or height is negative when right is less than left or bottom is less than top.
        return PackedValue.pack(right - left, bottom - top);
    }
}

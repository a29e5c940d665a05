package com.android.launcher3;

// A border drawn inside the bounds: its width in dp and colour
public final class InsetBorder {
    public final float width;
    /**
     * The colour is held as a long rather than an int.
     */
    public final long color;

    public InsetBorder(float width, long color) {
        this.width = width;
        this.color = color;
    }
}

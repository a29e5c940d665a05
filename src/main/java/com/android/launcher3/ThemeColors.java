package com.android.launcher3;

// A theme's colours by token, and the focus ring colours built from them
public final class ThemeColors {
    public final long[] tokens;
    public FocusRingColors focusRingColors;

    /**
     * Keeps the array itself, not a copy; focusRingColors starts as null.
     */
    public ThemeColors(long[] tokens) {
        this.tokens = tokens;
    }
}

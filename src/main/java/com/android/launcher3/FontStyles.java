package com.android.launcher3;

public final class FontStyles {
    // Flag 0: a plain style that may keep the default typeface; flag 1: italic
    public static boolean hasFlag(int style, int flag) {
        // Style 3 has flags 0 and 1; Java uses only the low five bits of the shift, so flag 32
        // tests bit 0.
        return (style & (1 << flag)) != 0;
    }
}

package com.android.launcher3;

// Maps a dynamicMethod number (1-7) to ConfigMessage's case
public final class MethodSwitchMap {
    /**
     * Index is the method number minus one: method 1 maps to case 6.
     */
    public static final int[] CASES = {6, 7, 3, 1, 2, 4, 5};
}

package com.android.launcher3;

public final class Int32Pair {

    // A position on one axis, mirrored in the container when not left to right
    public static int pack(int position, int contentSize, int containerSize, boolean ltr) {
        // E.g. position 10, content 30, container 100: right to left gives 60.
        return ltr ? position : containerSize - position - contentSize;
    }
}

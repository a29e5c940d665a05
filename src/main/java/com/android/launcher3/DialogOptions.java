package com.android.launcher3;

// How a dialog may be dismissed: flag 1 on back press, flag 2 on a click outside
public final class DialogOptions {
    /**
     * Flags combine: 3 allows both back press and a click outside.
     */
    public final int dismissFlags;
    public final boolean usePlatformDefaultWidth;

    public DialogOptions(int dismissFlags, boolean usePlatformDefaultWidth) {
        this.dismissFlags = dismissFlags;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
    }
}

package com.android.launcher3;

// Open handles on a shared resource, and whether its release was asked for
public final class RefCount {
    /**
     * Plain fields with no locking of their own.
     */
    public int refs;
    public boolean pendingRelease;
}

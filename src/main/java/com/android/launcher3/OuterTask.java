/*
 * Holds one snapshot holder, which is set once at construction.
 */
package com.android.launcher3;

public final class OuterTask {
    public final SnapshotHolder target;

    public OuterTask(SnapshotHolder target) {
        this.target = target;
    }
}

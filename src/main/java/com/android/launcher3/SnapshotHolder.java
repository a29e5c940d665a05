package com.android.launcher3;

// Holds the current snapshot; a newer one replaces it
public final class SnapshotHolder {
    public Snapshot snapshot;

    /**
     * Returns null until a snapshot has been stored in the field.
     */
    public Snapshot getSnapshot() {
        return snapshot;
    }
}

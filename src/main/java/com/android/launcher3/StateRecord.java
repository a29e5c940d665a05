package com.android.launcher3;

// A snapshot of a state: its id, the snapshot it belongs to, its version and two flags
public final class StateRecord {
    public final int id;
    public final int snapshotId;
    public final int version;
    public final boolean readOnly;
    public final boolean disposed;

    /**
     * Every field is final, so a new version or flag needs a new record; nothing checks the ids.
     */
    public StateRecord(int id, int snapshotId, int version, boolean readOnly, boolean disposed) {
        this.id = id;
        this.snapshotId = snapshotId;
        this.version = version;
        this.readOnly = readOnly;
        this.disposed = disposed;
    }
}

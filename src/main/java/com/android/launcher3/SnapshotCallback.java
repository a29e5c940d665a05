/*
 * Receives a captured Snapshot through onSnapshotReady once it is ready.
 */
package com.android.launcher3;

public interface SnapshotCallback {
    void onSnapshotReady(Snapshot snapshot);
}

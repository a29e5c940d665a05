// Stands in for androidx.work's ConstraintTrackingWorker: its lock, unmet-constraints flag and result
package androidx.work.impl.workers;

import com.android.launcher3.SettableResultFuture;

public class ConstraintTrackingWorker {
    public final Object aWKWw4kdZcE7DIKkqsi4Sg2hXfC = new Object();
    public volatile boolean qclQiV2cYcEbKsKLXjJu9DUtK3;
    public final SettableResultFuture ttg0xFZjbUfUExsB1YA5yBncNr = new SettableResultFuture();
}

// Stands in for androidx.work's ConstraintTrackingWorker: its lock, unmet-constraints flag and result
package androidx.work.impl.workers;

import com.android.launcher3.SettableResultFuture;

public class ConstraintTrackingWorker {
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public final SettableResultFuture future = new SettableResultFuture();
}

/*
 * Keeps a list of execution listeners beside a lock object.
 */
package com.android.launcher3;

import java.util.ArrayList;

public final class ExecutionTracker {
    public final Object lock = new Object();
    public final ArrayList executionListeners = new ArrayList();
}

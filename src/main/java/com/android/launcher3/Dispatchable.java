/*
 * Runnable that can also be dispatched with a cache, a queue, a model writer, a restore event and
 * an executor.
 */
package com.android.launcher3;

import java.util.concurrent.Executor;

public interface Dispatchable extends Runnable {
    void dispatch(UserCache userCache, ScanQueue scanQueue, ModelWriter modelWriter, RestoreQueueEvent restoreQueueEvent, Executor executor);
}

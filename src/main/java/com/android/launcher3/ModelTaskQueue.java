/*
 * Wraps each MatchedItemTask in a lambda bound to this queue's model and passes it to the
 * executor. Whether it runs now or later depends on that executor.
 */
package com.android.launcher3;

import java.util.concurrent.Executor;

// Runs model tasks on the model's executor
public final class ModelTaskQueue {
    public final ModelContext model;
    public final Executor executor;

    public ModelTaskQueue(ModelContext model, Executor executor) {
        this.model = model;
        this.executor = executor;
    }

    public void enqueue(final MatchedItemTask task) {
        executor.execute(() -> task.execute(model));
    }
}

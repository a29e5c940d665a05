package com.android.launcher3;

import android.content.Context;

import java.util.concurrent.Executor;

// A model writer that writes items to the database on its worker
public final class ModelDatabaseWriter extends ModelWriter {
    public final Context context;
    public final Executor workerExecutor;

    /**
     * Items and deletion come from ModelWriter, whose deleteFromDb runs on the caller's thread.
     */
    public ModelDatabaseWriter(Context context, Executor workerExecutor) {
        this.context = context;
        this.workerExecutor = workerExecutor;
    }
}

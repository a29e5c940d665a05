package com.android.launcher3;

// Passes a finished task's result or exception on to a ResultSource
public class CompletionForwarder {
    public final ResultSource source;

    public CompletionForwarder(ResultSource source) {
        this.source = source;
    }

    public void onComplete(PendingTask task) {
        // An exception takes precedence; a task without one forwards its result, even a null one.
        if (task.exception != null) {
            source.setException(task.exception);
        } else {
            source.trySetValue(task.result);
        }
    }
}

/*
 * Completes a shared ResultState once, with either a value or an exception. setException and
 * trySetValue mark it complete under its lock, ignore later calls, then flush listeners. The
 * second constructor attaches a CompletionForwarder to a PendingTask.
 */
package com.android.launcher3;

public final class ResultSource {
    public final ResultState state = new ResultState();

    public ResultSource() {
    }

    public ResultSource(PendingTask pendingTask) {
        pendingTask.addListener(new CompletionForwarder(this));
    }

    public final void setException(Exception exc) {
        ResultState state = this.state;
        Checks.checkNotNull(exc, "Exception must not be null");
        synchronized (state.lock) {
            // Only the first completion is recorded
            if (state.complete) {
                return;
            }
            state.complete = true;
            state.exception = exc;
        }
        // The flush runs after the lock is released, and only for the call that completed the
        // state.
        state.listeners.flush(state);
    }

    public final void trySetValue(Object value) {
        ResultState state = this.state;
        synchronized (state.lock) {
            // Only the first completion is recorded
            if (state.complete) {
                return;
            }
            state.complete = true;
            state.result = value;
        }
        state.listeners.flush(state);
    }

    public final void setValue(Object value) {
        this.state.set(value);
    }
}

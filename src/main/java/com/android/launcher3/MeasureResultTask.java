package com.android.launcher3;

// Places a detached delegate's children once its owner runs the queued task
public final class MeasureResultTask implements Runnable {
    public final MeasureResult result;
    public final LookaheadDelegate delegate;

    public MeasureResultTask(MeasureResult result, LookaheadDelegate delegate) {
        this.result = result;
        this.delegate = delegate;
    }

    @Override
    public void run() {
        // Each run places the children again; nothing marks the task as done.
        result.placeChildren();
    }
}

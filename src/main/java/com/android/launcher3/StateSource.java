package com.android.launcher3;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

// A state flow: collectors get its value now and each change after
public final class StateSource implements SuspendBlock {
    public final ArrayList<ResumeContinuation> collectors = new ArrayList<>();
    public Object value;

    public StateSource(Object value) {
        this.value = value;
    }

    public void setValue(Object newValue) {
        // Equal values are dropped, so a collector never gets the same value twice in a row.
        if (Preconditions.areEqual(value, newValue)) {
            return;
        }
        value = newValue;
        // Iterates over a copy so collectors can be removed while the loop runs.
        for (ResumeContinuation collector : new ArrayList<>(collectors)) {
            try {
                collector.emit(newValue, null);
            } catch (CancellationException e) {
                collectors.remove(collector);
            }
        }
    }

    // Never completes: the collector stays registered until its emit throws a CancellationException
    @Override
    public Object collect(ResumeContinuation collector, Continuation continuation) {
        // Sends the current value first, then registers the collector for later changes.
        collector.emit(value, continuation);
        collectors.add(collector);
        return CoroutineMarkers.COROUTINE_SUSPENDED;
    }
}

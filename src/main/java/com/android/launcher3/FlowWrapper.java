/*
 * A restartable suspend step that collects the subscription count and maps it to start or stop
 * commands for the collector.
 */
package com.android.launcher3;

// Emits start (true) while the count has subscribers and stop (false) while it has none
public final class FlowWrapper extends ContinuationImpl {
    public final StateSource flow;
    public ResumeContinuation collector;
    public int label;

    public FlowWrapper(StateSource flow, Continuation completion) {
        super(2, completion);
        this.flow = flow;
    }

    @Override
    public Continuation<Object> create(Continuation<Object> completion, Object value) {
        // Each run gets a fresh wrapper with label 0, bound to the given collector.
        FlowWrapper wrapper = new FlowWrapper(flow, completion);
        wrapper.collector = (ResumeContinuation) value;
        return wrapper;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // Once label is set, re-entry does not collect again and just completes.
        if (label != 0) {
            return UnitValue.INSTANCE;
        }
        label = 1;
        // A count of 3 emits true and a count of 0 emits false. A suspended collect is passed up
        // so this step resumes later.
        if (flow.collect((count, c) -> collector.emit((Integer) count > 0, c), this) == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return CoroutineMarkers.COROUTINE_SUSPENDED;
        }
        return UnitValue.INSTANCE;
    }
}

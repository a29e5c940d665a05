package com.android.launcher3;

import java.util.concurrent.CancellationException;

// Acts on a command: start (true) collects the upstream into the target; stop (false) sets the
// target back to its initial value, if it has one
public final class SuspendLambdaChild extends ContinuationImpl {
    public final SuspendBlock block;
    public final BufferTarget target;
    public final Object initialValue;
    public Object command;
    public int label;
    // Set when the next command comes: the upstream then drops this run's collector
    public boolean stopped;

    public SuspendLambdaChild(SuspendBlock block, BufferTarget target, Object initialValue, Continuation completion) {
        super(2, completion);
        this.block = block;
        this.target = target;
        this.initialValue = initialValue;
    }

    @Override
    public Continuation<Object> create(Continuation<Object> completion, Object value) {
        SuspendLambdaChild child = new SuspendLambdaChild(block, target, initialValue, completion);
        child.command = value;
        return child;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // The body runs once; any later resume just completes with Unit.
        if (label != 0) {
            return UnitValue.INSTANCE;
        }
        label = 1;
        // Only Boolean.TRUE starts collecting; false, null or any other command acts as a stop.
        if (Boolean.TRUE.equals(command)) {
            if (block.collect((value, c) -> {
                // Throwing makes the upstream drop this collector instead of feeding the target.
                if (stopped) {
                    throw new CancellationException();
                }
                return target.emit(value, c);
            }, this) == CoroutineMarkers.COROUTINE_SUSPENDED) {
                return CoroutineMarkers.COROUTINE_SUSPENDED;
            }
        } else if (initialValue != null) {
            // With no initial value, a stop leaves the target's last value as it is.
            target.emit(initialValue, this);
        }
        return UnitValue.INSTANCE;
    }
}

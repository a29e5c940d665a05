/*
 * Continuation frame for a CoroutineRunner: on resumption it stores the incoming result, marks its
 * state as resumed, then calls the runner's dispatch again with itself as the frame.
 */
package com.android.launcher3;

public final class CoroutineRunnerFrame extends ContinuationBase
{
    public final CoroutineRunner runner;
    public Object result;
    public int state;
    
    public CoroutineRunnerFrame(final CoroutineRunner runner, final SuspendContinuation suspendContinuation) {
        super(suspendContinuation);
        this.runner = runner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        state |= Integer.MIN_VALUE;
        return this.runner.dispatch(null, this);
    }
}

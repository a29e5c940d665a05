/*
 * Each create call makes a fresh step holding its input value, and invokeSuspend then reads that
 * value.
 */
package com.android.launcher3;

// Whether a subscription count has any subscriber
public final class SuspendAction extends ContinuationImpl {
    public Object count;

    public SuspendAction(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation<Object> create(Continuation<Object> completion, Object value) {
        SuspendAction action = new SuspendAction(arity, completion);
        action.count = value;
        return action;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed earlier result is rethrown here before count is read.
        ResultUtils.throwOnFailure(result);
        // count must be a boxed Integer: 0 gives false, 1 gives true, and null throws
        // NullPointerException.
        return (Integer) count > 0;
    }
}

package com.android.launcher3;

// A suspending lambda: invoke binds its argument in a fresh frame and runs it
public abstract class ContinuationImpl extends ContinuationBase implements TwoArgFunction {
    public final int arity;

    public ContinuationImpl(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Continuation<Object> create(Continuation<Object> completion, Object value);

    @Override
    public Object invoke(Object value, Object completion) {
        // Each call makes a new frame from completion and value, then starts it with Unit as the
        // result.
        return ((ContinuationBase) create((Continuation<Object>) completion, value)).invokeSuspend(UnitValue.INSTANCE);
    }
}

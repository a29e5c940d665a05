package com.android.launcher3;

// The next value of a range, step past the last one, or null once past last
public final class StepFunction implements OneArgFunction {
    public final int step;
    public final int last;

    public StepFunction(int step, int last) {
        this.step = step;
        this.last = last;
    }

    @Override
    public Object invoke(Object value) {
        int next = (Integer) value + step;
        // Null ends the sequence; with step 2 and last 9, 7 gives 9 and 8 gives null.
        return next > last ? null : next;
    }
}

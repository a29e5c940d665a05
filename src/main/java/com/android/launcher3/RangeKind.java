package com.android.launcher3;

// Gives the first value of a range
public final class RangeKind implements NoArgFunction {
    /**
     * Starts at 0; invoke returns start boxed as an Integer.
     */
    public static final RangeKind DEFAULT = new RangeKind(0);
    public final int start;

    public RangeKind(int start) {
        this.start = start;
    }

    @Override
    public Object invoke() {
        return start;
    }
}

/*
 * One-argument function whose behaviour is fixed by kind: kind 0 compares a value with the owner's
 * current state, and other kinds build a ValueHolderFilter for the same owner.
 */
package com.android.launcher3;

public final class FilterFunction extends AbstractSpec implements Function1 {
    // Selects which of the three behaviours of invoke this instance has.
    public final int kind;
    public final ValueHolder owner;

    public FilterFunction(ValueHolder owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(!Preconditions.areEqual(obj, this.owner.valueState.getValue()));
            case 1:
                return new ValueHolderFilter(this.owner, 0);
            // Any kind other than 0 or 1 lands here and yields a filter with flag 1.
            default:
                return new ValueHolderFilter(this.owner, 1);
        }
    }
}

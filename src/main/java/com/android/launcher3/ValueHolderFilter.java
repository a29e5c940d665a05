package com.android.launcher3;

// Whether a page lies before (variant 0) or after (variant 1) the holder's current page, read fresh
public final class ValueHolderFilter implements Function1 {
    public final ValueHolder owner;
    public final int variant;

    public ValueHolderFilter(ValueHolder owner, int variant) {
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object page) {
        // Read on every call, so the filter follows later page changes. The state must hold an
        // Integer or the cast fails.
        int current = (Integer) owner.valueState.getValue();
        int p = ((Number) page).intValue();
        // Both tests are strict. With current page 2, page 1 passes variant 0 and page 2 passes
        // neither. Any variant other than 0 acts as 1.
        return variant == 0 ? p < current : p > current;
    }
}

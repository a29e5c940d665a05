package com.android.launcher3;

// Whether a state is this item's key
public final class KeyMapper implements ValueFunction {
    public final Object key;

    public KeyMapper(Object key, int kind) {
        this.key = key;
    }

    @Override
    public Object invoke(Object state) {
        // True when state equals this key, as Preconditions.areEqual decides.
        return Preconditions.areEqual(state, key);
    }
}

package com.android.launcher3;

import java.util.ArrayList;

// A shared flow's buffer: every value emitted into it, and how many subscribe to it
public final class SharedBuffer implements BufferTarget {
    public final ArrayList values = new ArrayList();
    public final StateSource subscriptions = new StateSource(0);

    public StateSource subscriptionCount() {
        // Returns the same StateSource on every call, and its count starts at 0.
        return subscriptions;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Never suspends; every value is kept in order.
        values.add(value);
        return UnitValue.INSTANCE;
    }
}

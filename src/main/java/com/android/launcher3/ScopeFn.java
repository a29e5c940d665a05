package com.android.launcher3;

// Whether hidden content may be dropped: unless its exit holds it
public final class ScopeFn implements SuspendFunction2 {
    public final Absent exit;

    public ScopeFn(Absent exit, int kind) {
        this.exit = exit;
    }

    @Override
    public Object invoke(Object current, Object target) {
        return !exit.hold;
    }
}

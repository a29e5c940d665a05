/*
 * Returns a new TrackedState on every call, whatever value kind holds.
 */
package com.android.launcher3;

public final class LazyValueFactory implements NoArgFunction {
    public final int kind;

    public LazyValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new TrackedState();
    }
}

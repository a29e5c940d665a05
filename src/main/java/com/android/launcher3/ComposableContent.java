package com.android.launcher3;

// Composable content whose block a composer remembers and updates; invoking it runs the block
public final class ComposableContent implements TwoArgFunction {
    /**
     * Mutable, so a later composition can swap the block while this object is kept.
     */
    public Object block;

    public ComposableContent(Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return ((TwoArgFunction) block).invoke(first, second);
    }
}

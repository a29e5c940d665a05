package com.android.launcher3;

// Holds what its initializer made when the holder was made
public final class LazyHolder {
    public final Object value;

    public LazyHolder(NoArgFunction initializer) {
        // Runs at once, unlike LazyValue, which waits for the first read.
        value = initializer.invoke();
    }
}

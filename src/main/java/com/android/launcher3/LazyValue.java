package com.android.launcher3;

// Made by its initializer on the first read, once, under its lock
public final class LazyValue {
    private NoArgFunction initializer;
    private Object value;

    public LazyValue(NoArgFunction initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            // Cleared only after a normal return; a throw leaves it to run again.
            initializer = null;
        }
        return value;
    }
}

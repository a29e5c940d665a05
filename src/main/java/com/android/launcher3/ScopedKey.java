package com.android.launcher3;

// A property key: its group and name; each key joins the default registry
public class ScopedKey implements Subject {
    public final Enum group;
    public final Enum name;
    public final boolean mutable;

    public ScopedKey(Enum group, Enum name, boolean mutable) {
        this.group = group;
        this.name = name;
        this.mutable = mutable;
        // Registers this before any subclass constructor runs, so the registry can hold a key that
        // is not fully built.
        KeyRegistry.defaultRegistry.keys.add(this);
    }
}

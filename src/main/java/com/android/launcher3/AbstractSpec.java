package com.android.launcher3;

// A function object that knows how many arguments it takes
public abstract class AbstractSpec {
    public final int arity;

    public AbstractSpec(int arity) {
        this.arity = arity;
    }
}

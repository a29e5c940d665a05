package com.android.launcher3;

// Gives the value it was made with
public final class ValueProducer implements NoArgFunction {
    public final Object value;
    public final int kind;

    public ValueProducer(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The same object on every call; kind is not read here.
        return value;
    }
}

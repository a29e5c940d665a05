package com.android.launcher3;

// Gives the captured value for any index: kind 2 is an item key, 3 a content type
public final class ValueLambda implements Function1 {
    public final Object value;
    public final int kind;

    public ValueLambda(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        // The index is ignored and kind is not read here.
        return value;
    }
}

package com.android.launcher3;

public enum KeyCategory implements OneArgFunction {
    fourthEntry, fifthEntry, secondPair,
    // Flattening's default: a sequence's or an iterable's iterator
    DEFAULT;

    @Override
    public Object invoke(Object value) {
        // Anything that is neither Sequence nor Iterable throws ClassCastException.
        return value instanceof Sequence ? ((Sequence) value).iterator() : ((Iterable) value).iterator();
    }
}

package com.android.launcher3;

// get and createInstance are one call under two names: an implementer overrides either
public interface ValueSupplier {
    default Object get() {
        return createInstance();
    }

    default Object createInstance() {
        return get();
    }
}

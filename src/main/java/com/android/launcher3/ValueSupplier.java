package com.android.launcher3;

public interface ValueSupplier {
    /**
     * The only abstract method, so a lambda can implement it.
     */
    Object get();

    // The same call under another name
    default Object createInstance() {
        return get();
    }
}

package com.android.launcher3;

public interface ValueSupplier {
    Object get();
}

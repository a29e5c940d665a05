package com.android.launcher3;

import com.google.gson.internal.UnsafeAllocator;

// Allocates an object without running any constructor
public final class InstanceAllocators {
    public static final InstanceAllocators DEFAULT = new InstanceAllocators();

    public Object allocate(Class cls) throws Exception {
        // Fields keep default values, since no constructor or initializer runs.
        return UnsafeAllocator.INSTANCE.newInstance(cls);
    }
}

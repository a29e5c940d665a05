package com.android.launcher3;

public final class NullParameterErrors {

    // A null reached a parameter that must not be null; the index only tells the call site apart
    public static void report(int index, String name) {
        // Always throws, since the value handed on is null.
        Preconditions.checkNotNullParameter(null, name);
    }
}

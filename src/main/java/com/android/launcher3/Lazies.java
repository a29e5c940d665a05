/*
 * Wraps an initializer in a LazyValue, which runs it on the first read.
 */
package com.android.launcher3;

public final class Lazies {
    public static LazyValue create(NoArgFunction initializer) {
        return new LazyValue(initializer);
    }
}

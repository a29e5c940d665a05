/*
 * Hands out the value held by a holder built around a new initializer; get reads that holder's
 * value field directly, never the initializer.
 */
package com.android.launcher3;

// Supplies the value kept by its holder.
public final class CachedValueProvider implements ValueSupplier {

    public static final CachedValueProvider INSTANCE = new CachedValueProvider();
    public final LazyHolder holder;

    public CachedValueProvider() {
        ValueInitializer initializer = new ValueInitializer();
        // Each instance, INSTANCE included, gets its own initializer and holder.
        this.holder = new LazyHolder(initializer);
    }


    @Override
    public final Object get() {
        return this.holder.value;
    }
}

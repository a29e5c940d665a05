/*
 * Supplies a new ValueHolder, built from the stored count, scale and delegate supplier, on every
 * request; get forwards to createInstance, so no instance is cached or shared between callers.
 */
package com.android.launcher3;

public final class ValueFactory extends AbstractSpec implements ValueSupplier {
    public final int count;
    public final ValueSupplier delegate;
    public final float scale;

    public ValueFactory(int count, float scale, ValueSupplier delegate) {
        super(0);
        this.count = count;
        this.scale = scale;
        this.delegate = delegate;
    }

    @Override
    public final Object createInstance() {
        return new ValueHolder(this.count, this.scale, this.delegate);
    }

    @Override
    public final Object get() {
        return createInstance();
    }
}

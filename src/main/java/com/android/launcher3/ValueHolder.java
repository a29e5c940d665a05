package com.android.launcher3;

// A position among pages: the current page in a state, its offset fraction and the page count's supplier
public final class ValueHolder {
    public final MutableValueState valueState = new MutableValueState();
    public final float scale;
    public final ValueSupplier delegate;

    public ValueHolder(int count, float scale, ValueSupplier delegate) {
        // Starts the current page at count; ValueHolderFilter reads it back as an Integer.
        valueState.value = count;
        this.scale = scale;
        this.delegate = delegate;
    }
}

package com.android.launcher3;

// A provider whose delegate arrives later; its handler hears when it does
public final class OptionalProvider implements ValueProvider {
    public static final ValueProvider EMPTY_PROVIDER = () -> null;
    public DeferredHandler handler;
    /**
     * Volatile so readers see a later delegate; get returns null until then.
     */
    public volatile ValueProvider delegate = EMPTY_PROVIDER;

    @Override
    public Object get() {
        return delegate.get();
    }
}

package com.android.launcher3;

// Supplies the TransportFactory, fetched on every use
public interface TransportFactoryProvider extends ValueSupplier {
}

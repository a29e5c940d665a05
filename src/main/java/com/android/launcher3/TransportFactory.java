package com.android.launcher3;

// Gives transports that deliver events to a backend
public interface TransportFactory {
}

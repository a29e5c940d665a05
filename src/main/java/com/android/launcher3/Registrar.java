package com.android.launcher3;

// Keeps the callbacks of builders made through it
public interface Registrar {
    /**
     * Stores the callback of a builder made through this registrar.
     */
    void register(RegistrationCallback callback);
}

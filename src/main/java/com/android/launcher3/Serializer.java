package com.android.launcher3;

// Turns attribute values into text with toString
public final class Serializer {
    /**
     * The single shared instance; it keeps no state.
     */
    public static final Serializer instance = new Serializer();
}

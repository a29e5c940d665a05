package com.android.launcher3;

// A fill of one ARGB colour
public final class SolidFill {
    /**
     * Stored as given; nothing here checks the value's range or format.
     */
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }
}

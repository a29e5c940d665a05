/*
 * A font weight compared by its number, so two instances holding 400 are equal. NORMAL is 400.
 */
package com.android.launcher3;

public final class FontWeight {
    public static final FontWeight NORMAL = new FontWeight(400);
    public final int value;

    public FontWeight(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontWeight && ((FontWeight) o).value == value;
    }

    @Override
    public int hashCode() {
        // The hash is the weight itself, which keeps it consistent with equals.
        return value;
    }
}

/*
 * Value type around one packed long colour: equality compares only that long, hashing goes through
 * Constants.hashOf, and toString prints it in hexadecimal.
 */
package com.android.launcher3;

// A brush of one color
public final class ColorBrush {
    public final long value;

    public ColorBrush(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorBrush && ((ColorBrush) other).value == value;
    }

    @Override
    public int hashCode() {
        return Constants.hashOf(value);
    }

    @Override
    public String toString() {
        // Long.toHexString treats the value as unsigned, so negative longs print without a minus
        // sign.
        return "ColorBrush(value=" + Long.toHexString(value) + ")";
    }
}

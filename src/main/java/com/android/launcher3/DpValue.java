/*
 * Wraps a float as a dp value.
 */
package com.android.launcher3;

public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }
}

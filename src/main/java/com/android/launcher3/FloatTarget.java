/*
 * A mutable float holder that set overwrites.
 */
package com.android.launcher3;

public final class FloatTarget {
    public float value;

    public void set(float value) {
        this.value = value;
    }
}

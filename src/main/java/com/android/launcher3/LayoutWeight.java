/*
 * A float weight, stored exactly as given.
 */
package com.android.launcher3;

public final class LayoutWeight {
    public final float weight;

    public LayoutWeight(float weight) {
        this.weight = weight;
    }
}

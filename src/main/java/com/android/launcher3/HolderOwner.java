/*
 * Owns one PathState, set at construction and never replaced.
 */
package com.android.launcher3;

public final class HolderOwner {
    public final PathState payload;

    public HolderOwner(PathState payload) {
        this.payload = payload;
    }
}

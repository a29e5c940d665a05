/*
 * A callback interface with the single no-argument method onViewRemoved.
 */
package com.android.launcher3;

public interface ViewRemovalListener {
    void onViewRemoved();
}

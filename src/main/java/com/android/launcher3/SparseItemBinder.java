/*
 * Binds each value of a LongSparseArray to the target, one bindItem call per value, in index
 * order.
 */
package com.android.launcher3;

import android.util.LongSparseArray;

public final class SparseItemBinder {

    public static void bind(BindTarget target, LongSparseArray items) {
        for (int i = 0; i < items.size(); i++) {
            // Each value must be an ItemInfo, or the cast throws ClassCastException.
            target.bindItem((ItemInfo) items.valueAt(i));
        }
    }
}

/*
 * Looks up per-item animations; a missing key or an index past the array gives null, not an
 * exception.
 */
package com.android.launcher3;

import java.util.HashMap;

public final class ItemAnimator {
    // Item key to one animation per placeable
    public final HashMap<Object, ItemAnimation[]> animations = new HashMap<>();

    public ItemAnimation getAnimation(int index, Object key) {
        ItemAnimation[] itemAnimations = animations.get(key);
        return itemAnimations == null || index >= itemAnimations.length ? null : itemAnimations[index];
    }
}

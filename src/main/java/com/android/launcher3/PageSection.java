package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;

// A measured item (or a page) on the main axis
public final class PageSection {
    public Object key;
    public int offset;
    public int sizeWithSpacing;
    public boolean pinned;
    public boolean vertical;
    // x, y pairs, one per placeable
    public int[] placeableOffsets = new int[0];
    /**
     * Each new section starts with empty placeables and its own animator.
     */
    public List placeables = new ArrayList();
    public ItemAnimator animator = new ItemAnimator();
}

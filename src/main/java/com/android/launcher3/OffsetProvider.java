package com.android.launcher3;

/**
 * Implemented by anything that places content relative to an anchor.
 */
public interface OffsetProvider {
    // Where the content goes, from the anchor and the packed container and content sizes
    long calculateOffset(IntOffset anchor, long containerSize, LayoutDirection layoutDirection, long contentSize);
}

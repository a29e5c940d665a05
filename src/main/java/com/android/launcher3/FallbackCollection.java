package com.android.launcher3;

import java.util.LinkedHashMap;

// A map kept in insertion order, or in access order when asked
public final class FallbackCollection extends LinkedHashMap {
    public FallbackCollection(boolean accessOrder) {
        // 16 and 0.75 are HashMap's defaults; with accessOrder true, each get moves its entry to
        // the end.
        super(16, 0.75f, accessOrder);
    }
}

/*
 * Builds a StaticLayout from its params, and settles the fallback line-spacing flag for a built
 * layout.
 */
package com.android.launcher3;

import android.text.StaticLayout;

public interface TextLayoutFactory {
    StaticLayout build(TextLayoutParams params);

    boolean resolveLineSpacingFallback(StaticLayout layout, boolean useFallbackLineSpacing);
}

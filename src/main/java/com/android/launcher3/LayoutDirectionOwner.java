/*
 * Exposes a layout direction and nothing else.
 */
package com.android.launcher3;

public interface LayoutDirectionOwner {
    LayoutDirection getLayoutDirection();
}

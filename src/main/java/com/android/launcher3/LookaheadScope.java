/*
 * Font-scaling scope that also gives density, layout direction, lookahead root and coordinates.
 */
package com.android.launcher3;

public interface LookaheadScope extends FontScaling {
    float getDensity();

    LayoutDirection getLayoutDirection();

    LayoutNode getLookaheadRoot();

    LayoutCoordinates getLookaheadCoordinates();

    boolean isLookahead();
}

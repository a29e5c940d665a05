/*
 * Reports the current font scale as a float.
 */
package com.android.launcher3;

public interface FontScaling {
    float getFontScale();
}

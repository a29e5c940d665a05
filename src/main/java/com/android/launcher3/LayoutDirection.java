/*
 * Left to right or right to left; LayoutNode starts at Ltr.
 */
package com.android.launcher3;

public enum LayoutDirection {
    Ltr,
    Rtl
}

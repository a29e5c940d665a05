/*
 * Lists the two indicator styles: a line or dots.
 */
package com.android.launcher3;

public enum PageIndicatorStyle {
    LINE, DOT
}

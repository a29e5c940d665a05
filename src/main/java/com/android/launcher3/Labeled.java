/*
 * Anything that can give a text label.
 */
package com.android.launcher3;

public interface Labeled {
    String getLabel();
}

/*
 * Gives the layout direction to code working inside this scope.
 */
package com.android.launcher3;

public interface IntrinsicScope {
    LayoutDirection getLayoutDirection();
}

/*
 * Combines outer and inner modifiers by delegating to LayoutIntrinsicsKt.
 */
package com.android.launcher3;

public final class Modifiers {

    public static Modifier combineModifiers(Modifier outer, Modifier inner) {
        return LayoutIntrinsicsKt.combineModifiers(outer, inner);
    }
}

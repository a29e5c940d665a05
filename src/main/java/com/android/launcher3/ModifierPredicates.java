/*
 * notComposed accepts any element that is not a CallbackElement.
 */
package com.android.launcher3;

public final class ModifierPredicates {
    public static final ElementPredicate notComposed = element -> !(element instanceof CallbackElement);
}

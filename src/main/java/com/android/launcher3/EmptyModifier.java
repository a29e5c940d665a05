/*
 * The identity modifier. Chaining keeps only the other modifier, no element passes any test, and
 * folding returns the initial value untouched.
 */
package com.android.launcher3;

public final class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public Modifier then(Modifier other) {
        return other;
    }

    @Override
    public boolean any(ElementPredicate predicate) {
        return false;
    }

    @Override
    public Object foldIn(Object initial, FoldOperation operation) {
        return initial;
    }
}

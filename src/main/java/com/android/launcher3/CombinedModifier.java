/*
 * Joins two modifiers into one node, so a chain of modifiers forms a binary tree; further chaining
 * goes through combineModifiers.
 */
package com.android.launcher3;

// Two modifiers in a chain, the outer one first
public final class CombinedModifier implements Modifier {
    public final Modifier outer;
    public final Modifier inner;

    public CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Modifier then(Modifier other) {
        return LayoutIntrinsicsKt.combineModifiers(this, other);
    }

    @Override
    public boolean any(ElementPredicate predicate) {
        // Short-circuits, so inner is only asked when no outer element matches.
        return outer.any(predicate) || inner.any(predicate);
    }

    @Override
    public Object foldIn(Object initial, FoldOperation operation) {
        // Folds outer first and feeds its result into inner, so elements are visited outside-in.
        return inner.foldIn(outer.foldIn(initial, operation), operation);
    }
}

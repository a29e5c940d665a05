package com.android.launcher3;

/**
 * A modifier that can be chained with other modifiers, tested and folded.
 */
public interface Modifier {
    /**
     * Returns a modifier that combines this one with the given one.
     *
     * @param other The other modifier to append.
     * @return The combined modifier.
     */
    Modifier then(Modifier other);

    /**
     * Tests this modifier against a predicate.
     *
     * @param predicate The predicate to test.
     * @return The result of the test.
     */
    boolean any(ElementPredicate predicate);

    /**
     * Folds this modifier into an accumulated value.
     *
     * @param initial The initial value for the accumulator.
     * @param operation The operation applied while folding.
     * @return The accumulated result.
     */
    Object foldIn(Object initial, FoldOperation operation);
}

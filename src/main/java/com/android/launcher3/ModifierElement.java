/*
 * Default methods that let a lone element act as a whole modifier. then and plus combine through
 * Modifiers.combineModifiers. foldIn applies the operation once to this element, and any asks the
 * predicate about this element alone.
 */
package com.android.launcher3;

// A single modifier element: it folds and tests only itself
public interface ModifierElement extends Modifier {

    default Modifier plus(Modifier modifier) {
        return Modifiers.combineModifiers(this, modifier);
    }

    default Object fold(Object initial, SuspendFunction2 operation) {
        return operation.invoke(initial, this);
    }

    default boolean any(Function1 predicate) {
        // The predicate must return a Boolean; a null result throws NullPointerException on
        // unboxing.
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }

    @Override
    default Modifier then(Modifier other) {
        return plus(other);
    }

    @Override
    default boolean any(ElementPredicate predicate) {
        return any((Function1) predicate);
    }

    @Override
    default Object foldIn(Object initial, FoldOperation operation) {
        return fold(initial, operation);
    }
}

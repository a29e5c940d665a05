/*
 * Abstract modifier element holding a replaceable draw node; plus delegates to
 * Modifiers.combineModifiers, and fold and any apply their function once, to this element alone.
 */
package com.android.launcher3;

public abstract class BaseModifier implements ModifierElement {
    public abstract BaseDrawNode getValue();

    public abstract void setValue(BaseDrawNode baseDrawNode);

    @Override
    public final Modifier plus(Modifier modifier) {
        return Modifiers.combineModifiers(this, modifier);
    }

    @Override
    public final Object fold(Object initial, SuspendFunction2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final boolean any(Function1 predicate) {
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }
}

/*
 * Keeps modifiers as a flat list walked outermost first. then copies this list and appends the
 * other modifier, spreading out a UiModifier's elements rather than nesting it, so neither operand
 * changes. all stops at the first element the predicate rejects, and any negates all over the
 * negated predicate, so an empty chain gives false.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;

// A chain of modifier elements, outermost first
public final class UiModifier implements Modifier {
    public final List<Modifier> elements;

    public UiModifier(List<Modifier> elements) {
        this.elements = elements;
    }

    @Override
    public UiModifier then(Modifier other) {
        ArrayList<Modifier> chain = new ArrayList<>(elements);
        if (other instanceof UiModifier) {
            chain.addAll(((UiModifier) other).elements);
        } else {
            chain.add(other);
        }
        return new UiModifier(chain);
    }

    public boolean all(ElementPredicate predicate) {
        for (Modifier element : elements) {
            if (!(Boolean) predicate.invoke(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean any(ElementPredicate predicate) {
        return !all(element -> !(Boolean) predicate.invoke(element));
    }

    @Override
    public Object foldIn(Object initial, FoldOperation operation) {
        for (Modifier element : elements) {
            // For elements [a, b] this yields op(op(initial, a), b).
            initial = operation.invoke(initial, element);
        }
        return initial;
    }
}

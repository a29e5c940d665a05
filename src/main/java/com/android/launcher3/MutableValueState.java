/*
 * A read made while RestartScope.reading is set records that scope as a reader. A write of a
 * different value stores it, invalidates each recorded reader once and clears the set. A scope
 * must therefore read again to hear of the next change; equal writes change nothing.
 */
package com.android.launcher3;

import java.util.HashSet;

// A state that invalidates the restart groups that read it when its value changes
public class MutableValueState extends StateHolder {
    public final HashSet readers = new HashSet();
    /**
     * The write half that component2 returns, pairing with component1 for destructuring.
     */
    public final Callback setter = value -> {
        setValue(value);
        return Unit.INSTANCE;
    };

    @Override
    public Object getValue() {
        if (RestartScope.reading != null) {
            readers.add(RestartScope.reading);
        }
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (Preconditions.areEqual(this.value, value)) {
            return;
        }
        this.value = value;
        for (Object reader : readers) {
            ((RestartScope) reader).invalidate();
        }
        // Cleared after the loop, not inside it, so the set is not modified while being iterated.
        readers.clear();
    }

    public Object component1() {
        return getValue();
    }

    public Callback component2() {
        return setter;
    }
}

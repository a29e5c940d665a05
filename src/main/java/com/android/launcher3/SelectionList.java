package com.android.launcher3;

import java.util.ArrayList;

// The keys chosen in a dialog; reads are recorded and a toggle invalidates the readers
public final class SelectionList extends ArrayList<Object> {
    public final MutableValueState changes = new MutableValueState();

    @Override
    public boolean contains(Object key) {
        // Reading changes records the caller as a reader of the selection.
        changes.getValue();
        return super.contains(key);
    }

    public void toggle(Object key) {
        if (!remove(key)) {
            add(key);
        }
        // modCount rises on every add and remove, so each toggle writes a new value.
        changes.setValue(modCount);
    }
}

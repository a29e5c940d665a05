package com.android.launcher3;

import java.util.List;

// Holds Strings that StringKeyIterator visits
public final class StringListHolder {
    public final List values;

    /**
     * Keeps the list itself, not a copy, so later changes to it show through.
     */
    public StringListHolder(List values) {
        this.values = values;
    }
}

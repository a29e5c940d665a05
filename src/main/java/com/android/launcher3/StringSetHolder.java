package com.android.launcher3;

import java.util.Set;

// Holds Strings that StringKeyIterator visits
public final class StringSetHolder {
    public final Set values;

    /**
     * Keeps the set itself, not a copy, so later changes to it show through.
     */
    public StringSetHolder(Set values) {
        this.values = values;
    }
}

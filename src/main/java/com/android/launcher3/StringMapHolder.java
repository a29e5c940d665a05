package com.android.launcher3;

import java.util.Map;

// Holds a map whose String keys StringKeyIterator visits
public final class StringMapHolder {
    public final Map values;

    /**
     * Keeps the map itself, not a copy, so later changes to it show through.
     */
    public StringMapHolder(Map values) {
        this.values = values;
    }
}

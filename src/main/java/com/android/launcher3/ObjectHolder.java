package com.android.launcher3;

import java.util.Set;

// A sentinel value, registered in the group of sentinels it belongs to
public final class ObjectHolder {
    public final Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }

    /**
     * Holders don't override equals, so each call adds a new member even for equal values.
     */
    public static ObjectHolder create(Object value, Set group) {
        ObjectHolder holder = new ObjectHolder(value);
        group.add(holder);
        return holder;
    }
}

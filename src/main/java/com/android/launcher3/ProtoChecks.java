/*
 * Returns its argument unchanged, or throws a NullPointerException whose message is the name when
 * the argument is null.
 */
package com.android.launcher3;

public final class ProtoChecks {
    public static Object checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}

/*
 * Forwards a null check of a named parameter to Preconditions.
 */
package com.android.launcher3;

public final class RuntimeChecks {

    public static void checkNotNullParameter(Object value, String name) {
        Preconditions.checkNotNullParameter(value, name);
    }
}

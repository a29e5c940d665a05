/*
 * Rejects a null argument by name through the shared parameter check.
 */
package com.android.launcher3;

public final class NullChecks {
    public static void checkNotNull(Object value, String name) {
        Preconditions.checkNotNullParameter(value, name);
    }
}

/*
 * An unchecked exception with a fixed message about missing required fields.
 */
package com.android.launcher3;

public final class UninitializedProtoException extends RuntimeException {
    public UninitializedProtoException() {
        super("Message was missing required fields.");
    }
}

/*
 * Something that yields a value on request through getValue.
 */
package com.android.launcher3;

public interface ValueSource {
    Object getValue();
}

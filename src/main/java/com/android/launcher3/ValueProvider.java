/*
 * A ValueSupplier under another name that adds no methods.
 */
package com.android.launcher3;

public interface ValueProvider extends ValueSupplier {
}

/*
 * Supplies a collection object through one no-argument method.
 */
package com.android.launcher3;

public interface CollectionFactory {
    Object createCollection();
}

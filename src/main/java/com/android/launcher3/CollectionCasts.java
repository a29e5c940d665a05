/*
 * Casts an object to a raw Collection; any other object fails with ClassCastException.
 */
package com.android.launcher3;

import java.util.Collection;

public final class CollectionCasts {

    public static Collection asMutableCollection(Object collection) {
        return (Collection) collection;
    }
}

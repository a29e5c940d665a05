/*
 * Calls target.compose with the fixed kind 3, passing scope and changed through as given.
 */
package com.android.launcher3;

public final class CollectionHelper {

    public static void collectInto(Target target, ScopeId scope, int changed) {
        target.compose(3, scope, changed);
    }
}

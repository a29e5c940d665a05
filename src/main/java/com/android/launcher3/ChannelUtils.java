/*
 * Calls target.compose with the fixed kind 8, passing scope and changed through as given.
 */
package com.android.launcher3;

public final class ChannelUtils {

    public static void sendAll(Target target, ScopeId scope, int changed) {
        target.compose(8, scope, changed);
    }
}

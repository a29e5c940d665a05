/*
 * Composes the target with code 6, passing the scope and changed flags through.
 */
package com.android.launcher3;

public final class ScopeUtils {

    public static void launchAll(Target target, ScopeId scope, int changed) {
        target.compose(6, scope, changed);
    }
}

/*
 * Both call target.compose with code 1 or 2, passing scope and changed through.
 */
package com.android.launcher3;

public final class JobUtils {

    public static void startJob(Target target, ScopeId scope, int changed) {
        target.compose(1, scope, changed);
    }

    public static void attachNodes(Target target, ScopeId scope, int changed) {
        target.compose(2, scope, changed);
    }
}

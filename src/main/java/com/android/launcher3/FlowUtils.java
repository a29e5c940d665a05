package com.android.launcher3;

public final class FlowUtils {

    public static void emitLatest(Target target, ScopeId scope, int changed) {
        target.compose(5, scope, changed);
    }

    public static void dispatchAll(Target target, ScopeId scope, int changed) {
        target.compose(9, scope, changed);
    }
}

package com.android.launcher3;

public final class AccumulationUtils {

    public static void accumulate(Target target, ScopeId scope, int changed) {
        target.compose(4, scope, changed);
    }
}

package com.android.launcher3;

import android.text.StaticLayout;

public final class Api26Helper {

    public static void setJustificationMode(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }
}

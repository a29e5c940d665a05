package com.android.launcher3;

import android.text.StaticLayout;

public final class Api28Helper {

    public static void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean useFallbacks) {
        builder.setUseLineSpacingFromFallbacks(useFallbacks);
    }
}

package com.android.launcher3;

import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

public final class Api33Helper {

    // Both NONE leaves the config as it is
    public static void setLineBreakConfig(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        if (lineBreakStyle == LineBreakConfig.LINE_BREAK_STYLE_NONE && lineBreakWordStyle == LineBreakConfig.LINE_BREAK_WORD_STYLE_NONE) {
            return;
        }
        builder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle)
                .setLineBreakWordStyle(lineBreakWordStyle).build());
    }

    public static boolean isFallbackLineSpacing(StaticLayout layout) {
        return AndroidApiCompat.isFallbackLineSpacing(layout);
    }
}

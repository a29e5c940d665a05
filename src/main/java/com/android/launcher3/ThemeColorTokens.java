package com.android.launcher3;

public final class ThemeColorTokens {
    // The composition local key of the theme's colours
    public static final String LOCAL_COLORS = "LocalColors";

    /**
     * token indexes tokens directly; a token out of range throws ArrayIndexOutOfBoundsException.
     */
    public static long colorForToken(ThemeColors colors, int token) {
        return colors.tokens[token];
    }
}

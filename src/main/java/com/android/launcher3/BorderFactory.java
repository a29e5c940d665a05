package com.android.launcher3;

public final class BorderFactory {

    // A 1dp border in the colour of the theme's token
    public static InsetBorder create(int token, ComposeContext context) {
        ThemeColors colors = (ThemeColors) context.resolve(ThemeColorTokens.LOCAL_COLORS);
        return new InsetBorder(LauncherComposeUtils.oneDp.value, ThemeColorTokens.colorForToken(colors, token));
    }
}

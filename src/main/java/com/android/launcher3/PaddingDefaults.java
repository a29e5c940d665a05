/*
 * Holds static layout defaults, set once in the static initializer: a content padding built from
 * 12 and 8, a minimum height of 58 and a minimum width of 40. It also builds focus ring colors
 * lazily and caches them on the theme's color object.
 */
package com.android.launcher3;

public abstract class PaddingDefaults {

    public static final PaddingSpec contentPadding;
    public static final float minHeight;

    public static final float minWidth;

    static {
        float large = 24;
        float vertical = 8;
        new PaddingSpec(large, vertical, large, vertical);
        float medium = 16;
        androidx.compose.foundation.layout.PaddingKt.PaddingValues(medium, vertical, large, vertical);
        float small = 12;
        contentPadding = new PaddingSpec(small, vertical, small, vertical);
        androidx.compose.foundation.layout.PaddingKt.PaddingValues(small, vertical, medium, vertical);
        minHeight = 58;
        minWidth = 40;
        // Only forces SharedConstants to be initialized.
        int sharedDefault = SharedConstants.DEFAULT;
    }

    public static InsetBorder createInsetBorder(ComposeContext composeContext) {
        return BorderFactory.create(5, composeContext);
    }

    public static PaddingSpec getContentPadding() {
        return contentPadding;
    }

    // Builds the focus ring colors once per theme and caches them on it.
    public static FocusRingColors getOrCreateFocusRing(ComposeContext composeContext) {
        ThemeColors themeColors = (ThemeColors) composeContext.resolve(ThemeColorTokens.LOCAL_COLORS);
        FocusRingColors colors = themeColors.focusRingColors;
        // The first call that finds the field null builds and stores the colors, and later calls
        // with the same ThemeColors return them.
        if (colors == null) {
            long defaultColor;
            // Two entries use PackedValue.DEFAULT, and the others come from theme tokens 26 and
            // 18, the second one copied with 0.38.
            colors = new FocusRingColors(defaultColor = PackedValue.DEFAULT,
                    ThemeColorTokens.colorForToken(themeColors, 26), defaultColor,
                    PackedValue.copy(ThemeColorTokens.colorForToken(themeColors, 18),
                    0.38F, 0.0F, 0.0F, 0.0F, 14));
            themeColors.focusRingColors = colors;
        }
        return colors;
    }
}

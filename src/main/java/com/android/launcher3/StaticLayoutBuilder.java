/*
 * Turns a TextLayoutParams holder into a StaticLayout by passing its fields to a
 * StaticLayout.Builder through compat helpers, then adding the settings that only newer platform
 * levels support. resolveLineSpacingFallback answers, per platform level, whether a built layout
 * uses fallback line spacing.
 */
package com.android.launcher3;

import android.os.Build;
import android.text.StaticLayout;

public final class StaticLayoutBuilder implements TextLayoutFactory {
    @Override
    public StaticLayout build(com.android.launcher3.TextLayoutParams paramsHolder) {
        CharSequence text = paramsHolder.text;
        TextLayoutPaint paint = paramsHolder.paint;
        int width = paramsHolder.width;

        // Only the text between start and end is laid out, wrapped at width.
        StaticLayout.Builder builder = StaticLayoutCompat.obtain(text,
                paramsHolder.start, paramsHolder.end, paint, width);

        TextLayoutOptions.applyLayoutOptions(builder, paramsHolder.options);
        StaticLayoutCompat.setIncludePad(builder, paramsHolder.includePad);
        StaticLayoutCompat.setEllipsize(builder, paramsHolder.ellipsize);
        StaticLayoutCompat.setMaxLines(builder, paramsHolder.maxLines);

        LineBreakingCompat.applyHyphenation(builder, paramsHolder.hyphenation);
        LineBreakingCompat.applyIndents(builder, paramsHolder.leftIndents, paramsHolder.rightIndents);
        LineBreakingCompat.applyLineBreakStyle(builder, paramsHolder.lineBreakStyle);
        LineBreakingCompat.applyLineBreakWordStyle(builder, paramsHolder.lineBreakWordStyle);

        StaticLayoutCompat.setTextDirection(builder, paramsHolder.textDirection);
        // The additive amount goes first, then the multiplier.
        StaticLayoutCompat.setLineSpacing(builder, paramsHolder.lineSpacingAdd, paramsHolder.lineSpacingMultiplier);

        // Each block runs only where the platform has that builder setting: justification from O,
        // fallback line spacing from P, line break config from Tiramisu; older devices skip them.
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.O) {
            Api26Helper.setJustificationMode(builder, paramsHolder.justificationMode);
        }

        if (sdkVersion >= Build.VERSION_CODES.P) {
            Api28Helper.setUseLineSpacingFromFallbacks(builder, paramsHolder.useLineSpacingFromFallbacks);
        }

        if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            Api33Helper.setLineBreakConfig(builder, paramsHolder.lineBreakConfigStyle, paramsHolder.lineBreakConfigWordStyle);
        }

        return StaticLayoutCompat.buildLayout(builder);
    }

    @Override
    public final boolean resolveLineSpacingFallback(StaticLayout staticLayout, boolean useFallbackLineSpacing) {
        // Example: on API 33 or later the answer comes from the layout itself; on API 27 it is
        // false; on API 30 the caller's flag is returned as given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Api33Helper.isFallbackLineSpacing(staticLayout);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }

        return useFallbackLineSpacing;
    }
}

/*
 * Thin helpers that each forward one setting to a StaticLayout.Builder; applyLineBreakStyle sets
 * the break strategy, and only applyLineBreakWordStyle checks the API level.
 */
package com.android.launcher3;

import android.graphics.text.LineBreakConfig;
import android.os.Build;
import android.text.StaticLayout;

public final class LineBreakingCompat {

    public static void applyHyphenation(StaticLayout.Builder builder, int hyphenationFrequency) {
        builder.setHyphenationFrequency(hyphenationFrequency);
    }

    public static void applyIndents(StaticLayout.Builder builder, int[] leftIndents, int[] rightIndents) {
        builder.setIndents(leftIndents, rightIndents);
    }

    public static void applyLineBreakStyle(StaticLayout.Builder builder, int breakStrategy) {
        builder.setBreakStrategy(breakStrategy);
    }

    // Needs API 33; a full line break config given later replaces it
    public static void applyLineBreakWordStyle(StaticLayout.Builder builder, int wordStyle) {
        // Below 33 the word style is dropped without error and the builder keeps its default.
        if (Build.VERSION.SDK_INT >= 33) {
            builder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakWordStyle(wordStyle).build());
        }
    }
}

/*
 * Thin static wrappers over StaticLayout.Builder: obtain a builder for a slice of text with a
 * paint and a wrap width, set its options one call at a time, then build the layout. The setters
 * return nothing, so callers keep the builder that obtain gave them and pass it to each call
 * before buildLayout.
 */
package com.android.launcher3;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextUtils;

public final class StaticLayoutCompat {

    /**
     * start and end select the part of text to lay out, end exclusive, and width is the wrap width
     * in pixels.
     */
    public static StaticLayout.Builder obtain(CharSequence text, int start, int end, TextLayoutPaint paint, int width) {
        return StaticLayout.Builder.obtain(text, start, end, paint, width);
    }

    public static void setIncludePad(StaticLayout.Builder builder, boolean includePad) {
        builder.setIncludePad(includePad);
    }

    public static void setEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt ellipsize) {
        builder.setEllipsize(ellipsize);
    }

    public static void setMaxLines(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }

    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirection) {
        builder.setTextDirection(textDirection);
    }

    public static void setLineSpacing(StaticLayout.Builder builder, float add, float multiplier) {
        // add is extra space per line and multiplier scales the line height; 0 and 1 leave spacing
        // unchanged.
        builder.setLineSpacing(add, multiplier);
    }

    public static StaticLayout buildLayout(StaticLayout.Builder builder) {
        return builder.build();
    }
}

/*
 * A mutable bag of every input the builder needs, so a factory can build a layout from one object.
 */
package com.android.launcher3;

import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;

// What a StaticLayout is built from; the defaults are the platform builder's
public final class TextLayoutParams {
    public CharSequence text;
    /**
     * start and end bound the laid-out slice of text; both stay 0 until set, which gives an empty
     * range.
     */
    public int start;
    public int end;
    public TextLayoutPaint paint;
    public int width;
    public TextLayoutOptions options = new TextLayoutOptions();
    public boolean includePad = true;
    public TextUtils.TruncateAt ellipsize;
    /**
     * Integer.MAX_VALUE leaves the number of lines unlimited.
     */
    public int maxLines = Integer.MAX_VALUE;
    public int hyphenation;
    /**
     * Both indent arrays stay null until set.
     */
    public int[] leftIndents;
    public int[] rightIndents;
    // The break strategy
    public int lineBreakStyle;
    public int lineBreakWordStyle;
    /**
     * FIRSTSTRONG_LTR takes direction from the first strong character and falls back to
     * left-to-right.
     */
    public TextDirectionHeuristic textDirection = TextDirectionHeuristics.FIRSTSTRONG_LTR;
    public float lineSpacingAdd;
    /**
     * With add 0 and multiplier 1, each line keeps the font's own height.
     */
    public float lineSpacingMultiplier = 1.0f;
    public int justificationMode;
    public boolean useLineSpacingFromFallbacks;
    public int lineBreakConfigStyle;
    public int lineBreakConfigWordStyle;
}

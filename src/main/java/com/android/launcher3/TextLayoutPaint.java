/*
 * A TextPaint subtype that StaticLayoutCompat.obtain takes as its paint.
 */
package com.android.launcher3;

import android.text.TextPaint;

public final class TextLayoutPaint extends TextPaint {
}

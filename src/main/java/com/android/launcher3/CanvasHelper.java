/*
 * A shared singleton that routes canvas drawing. Integer-rectangle nine-patches go through
 * PatchRenderer, while float-rectangle nine-patches and glyph runs go straight to the matching
 * Canvas calls.
 */
package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.fonts.Font;

public final class CanvasHelper {
    public static final CanvasHelper instance = new CanvasHelper();

    public final void drawNinePatch(Canvas canvas, NinePatch ninePatch, Rect rect, Paint paint) {
        PatchRenderer.drawNinePatch(canvas, ninePatch, rect, paint);
    }

    public final void drawNinePatchF(Canvas canvas, NinePatch ninePatch, RectF rectF, Paint paint) {
        canvas.drawPatch(ninePatch, rectF, paint);
    }

    public final void drawGlyphs(Canvas canvas, int[] glyphIds, int glyphIdOffset, float[] positions, int positionOffset, int glyphCount,
            Font font, Paint paint) {
        // glyphCount glyphs are read from glyphIds starting at glyphIdOffset, with their positions
        // taken as x,y pairs starting at positionOffset.
        canvas.drawGlyphs(glyphIds, glyphIdOffset, positions, positionOffset, glyphCount, font, paint);
    }
}

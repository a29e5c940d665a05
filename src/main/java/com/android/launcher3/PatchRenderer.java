/*
 * Draws a nine-patch stretched into the given rectangle on a canvas, using the paint for the
 * drawing options.
 */
package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;

public final class PatchRenderer {
    public static void drawNinePatch(Canvas canvas, NinePatch ninePatch, Rect rect, Paint paint) {
        canvas.drawPatch(ninePatch, rect, paint);
    }
}

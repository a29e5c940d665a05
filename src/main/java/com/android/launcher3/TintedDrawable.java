/*
 * Draws with one anti-aliased paint, so alpha and colour filter changes go straight to that paint
 * and show on the next draw.
 */
package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;

// A solid rounded square in the tint's colour, inset by the given pixels
public final class TintedDrawable extends AppIcon {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int inset;

    public TintedDrawable(EditTextDrawableLookup tint, int inset) {
        paint.setColor(tint.color);
        this.inset = inset;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public void draw(Canvas canvas) {
        RectF rect = new RectF(getBounds());
        // A negative inset grows the rect past the bounds instead of shrinking it.
        rect.inset(inset, inset);
        // Corner radii are a quarter of the inset rect's width and height: bounds 100 wide with
        // inset 10 give an 80-wide rect and radius 20.
        canvas.drawRoundRect(rect, rect.width() / 4, rect.height() / 4, paint);
    }
}

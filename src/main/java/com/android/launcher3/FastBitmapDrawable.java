/*
 * Draws an icon bitmap whose tint is switched by a colour filter on its own paint. The icon colour
 * given at construction sets the tinted shade.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

// An icon bitmap; tinted, it shows half its own colour and half the icon colour
public final class FastBitmapDrawable extends BitmapDrawable {
    public final Paint paint;
    public final int iconColor;

    public FastBitmapDrawable(Bitmap bitmap, int iconColor) {
        super(null, bitmap);
        this.paint = getPaint();
        this.iconColor = iconColor;
    }

    public void setTintEnabled(boolean enabled) {
        // Each channel becomes half its own value plus half the icon colour's channel, with alpha
        // unchanged. For icon colour 0xFF204080, a white pixel's red becomes 255*0.5 + 32/2 =
        // 143.5. Passing false sets a null filter, so the raw bitmap is drawn.
        paint.setColorFilter(!enabled ? null : new ColorMatrixColorFilter(new float[] {
                .5f, 0, 0, 0, Color.red(iconColor) / 2f,
                0, .5f, 0, 0, Color.green(iconColor) / 2f,
                0, 0, .5f, 0, Color.blue(iconColor) / 2f,
                0, 0, 0, 1, 0}));
        // Asks for a redraw so the new filter shows right away.
        invalidateSelf();
    }
}

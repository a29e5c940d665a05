package com.android.launcher3;

import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

// An icon a launcher item shows
public abstract class AppIcon extends Drawable {

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

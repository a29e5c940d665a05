package com.android.launcher3;

import android.graphics.Canvas;

public interface CanvasDrawer {
    void draw(Canvas canvas);
}

package com.android.launcher3;

import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;

// An icon's outline and the filter its paint takes once the outline is ready
public final class PathState {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Path path;
    public boolean ready;
    public ColorMatrixColorFilter filter;

    public void apply() {
        // Puts the current filter on the paint; a null filter clears it.
        paint.setColorFilter(filter);
    }
}

package com.android.launcher3;

import android.graphics.Bitmap;

// A captured image of a view
public final class Snapshot {
    public final Bitmap bitmap;

    public Snapshot(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

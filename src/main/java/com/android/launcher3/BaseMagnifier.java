package com.android.launcher3;

import android.widget.Magnifier;

public abstract class BaseMagnifier {
    public final Magnifier magnifier;

    public BaseMagnifier(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    public abstract void update(long sourcePosition, long magnifierPosition, float zoom);
}

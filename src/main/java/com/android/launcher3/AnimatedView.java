package com.android.launcher3;

import android.view.View;

// The animated progress of a view, which redraws it when it changes
public final class AnimatedView {
    public final View view;
    public float progress;

    public AnimatedView(View view) {
        this.view = view;
    }
}

package com.android.launcher3;

import android.content.Context;
import android.widget.FrameLayout;

// The launcher's root view: coordinates of the views below it are mapped relative to it
public final class AncestorView extends FrameLayout {

    public AncestorView(Context context) {
        super(context);
    }
}

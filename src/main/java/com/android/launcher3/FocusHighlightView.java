package com.android.launcher3;

import android.content.Context;
import android.view.View;

/**
 * A plain view drawn by View's own defaults.
 */
public final class FocusHighlightView extends View {
    public FocusHighlightView(Context context) {
        super(context);
    }
}

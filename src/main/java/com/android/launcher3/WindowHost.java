package com.android.launcher3;

import android.app.Dialog;
import android.content.Context;

// A window of its own over the launcher, with its own back dispatcher
public final class WindowHost extends Dialog {
    public WindowHost(Context context) {
        // Uses the context's default dialog theme.
        super(context);
    }
}

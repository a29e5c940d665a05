/*
 * Subclasses decide whether the status bar is light. Both helpers read the decor view's current
 * system UI visibility and write it back with the given bits ORed in or masked out, so bits they
 * are not given keep their values.
 */
package com.android.launcher3;

import android.view.View;
import android.view.Window;

// Controls a window's system bars through its decor view's system UI flags
public abstract class WindowControllerBase {
    public final Window window;
    public final WindowCallbacks listener;

    public WindowControllerBase(Window window, WindowCallbacks listener) {
        this.window = window;
        this.listener = listener;
    }

    public abstract boolean isLightStatusBar();

    public abstract void setLightStatusBar(boolean isLight);

    public void addSystemUiFlags(int flags) {
        View decor = window.getDecorView();
        // For example, current bits 0x10 with flags 0x2 become 0x12.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flags);
    }

    public void clearSystemUiFlags(int flags) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~flags);
    }
}

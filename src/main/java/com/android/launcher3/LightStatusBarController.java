/*
 * Reads and switches the light status bar look of a window through the decor view's system UI
 * visibility flags, using the add and clear helpers of WindowControllerBase.
 */
package com.android.launcher3;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class LightStatusBarController extends WindowControllerBase {
    public LightStatusBarController(Window window, WindowCallbacks listener) {
        super(window, listener);
    }

    @Override
    public final boolean isLightStatusBar() {
        return (this.window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }

    @Override
    public final void setLightStatusBar(boolean isLight) {
        if (isLight) {
            Window w = this.window;
            // A light status bar only takes effect when the window draws its own system bar
            // backgrounds and the status bar is not translucent, so both window flags are set
            // first.
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // Turning it off clears only the UI flag; the window flags set when it was turned on
            // stay as they are.
            clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}

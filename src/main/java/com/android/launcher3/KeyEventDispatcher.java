/*
 * Returns a boolean for each key event it is given.
 */
package com.android.launcher3;

import android.view.KeyEvent;

public interface KeyEventDispatcher {
    boolean dispatchKeyEvent(KeyEvent event);
}

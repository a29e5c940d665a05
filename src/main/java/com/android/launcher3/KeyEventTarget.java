/*
 * Handles one key event and returns a boolean result.
 */
package com.android.launcher3;

import android.view.KeyEvent;

public interface KeyEventTarget {
    boolean handleKeyEvent(KeyEvent event);
}

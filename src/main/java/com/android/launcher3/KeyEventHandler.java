/*
 * Forwards each dispatched key event to a KeyEventTarget and returns that target's handled flag
 * unchanged.
 */
package com.android.launcher3;

import android.view.KeyEvent;

public final class KeyEventHandler implements KeyEventDispatcher {
    public final KeyEventTarget target;

    public KeyEventHandler(KeyEventTarget keyEventTarget) {
        this.target = keyEventTarget;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return this.target.handleKeyEvent(keyEvent);
    }
}

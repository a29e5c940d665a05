/*
 * Maps unmodified key events to editing commands by comparing one derived key value against four
 * AltKeys constants.
 */
package com.android.launcher3;

import android.view.KeyEvent;

// Unmodified arrows move by character (left 1, right 2) or by line (up 11, down 12)
public final class KeyEventDefaults implements KeyEventMapper {
    public static final KeyEventDefaults INSTANCE = new KeyEventDefaults();

    @Override
    public int mapAltKeyEvent(KeyEvent keyEvent) {
        // Any modifier held, even Shift, gives 0 before the key code is looked at.
        if (!keyEvent.hasNoModifiers()) {
            return 0;
        }
        // The checks run in order; the first match wins and no match gives 0.
        long key = Checks.toModifierMask(keyEvent.getKeyCode());
        if (KeyCodes.matches(key, AltKeys.KEY_A)) {
            return 1;
        }
        if (KeyCodes.matches(key, AltKeys.KEY_B)) {
            return 2;
        }
        if (KeyCodes.matches(key, AltKeys.KEY_C)) {
            return 11;
        }
        return KeyCodes.matches(key, AltKeys.KEY_D) ? 12 : 0;
    }
}

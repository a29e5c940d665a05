package com.android.launcher3;

import android.view.KeyEvent;

// The arrow keys: left, right, up, down
public final class AltKeys {
    public static final long KEY_A = Checks.toModifierMask(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long KEY_B = Checks.toModifierMask(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long KEY_C = Checks.toModifierMask(KeyEvent.KEYCODE_DPAD_UP);
    public static final long KEY_D = Checks.toModifierMask(KeyEvent.KEYCODE_DPAD_DOWN);
}

package com.android.launcher3;

import android.view.KeyEvent;

// Maps a key event to a text-editing command, 0 for none
public interface KeyEventMapper {
    /**
     * Nonzero results are command codes, e.g. 1, 2, 11, 12 from KeyEventDefaults.
     */
    int mapAltKeyEvent(KeyEvent keyEvent);
}

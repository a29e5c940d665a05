/*
 * Four commands: start or stop input, and show or hide the keyboard.
 */
package com.android.launcher3;

public enum KeyboardCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard,
}

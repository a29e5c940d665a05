package com.android.launcher3;

import android.content.SharedPreferences;

/**
 * Brings stored preferences up to date: a gesture action that names a custom app or shortcut
 * takes in the package kept under its "_package" key.
 */
public final class PrefsUpdateCoroutine implements TwoArgFunction {
    public static final String[] GESTURE_ACTIONS = {
            "pref_double_tap_action", "pref_two_finger_double_tap_action"};
    public final LauncherPreferences settings;

    public PrefsUpdateCoroutine(LauncherPreferences settings, Object completion) {
        this.settings = settings;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        SharedPreferences.Editor editor = settings.preferences.edit();
        // One editor serves both actions so all their changes land in a single commit.
        ActionFunction migrate = new ActionFunction(settings.preferences, 2, editor);
        for (String action : GESTURE_ACTIONS) {
            // Each action is paired with its own "_package" key, e.g.
            // "pref_double_tap_action_package".
            migrate.invoke(action, action + "_package");
        }
        // commit writes synchronously, blocking this thread until the preferences are stored.
        editor.commit();
        return Unit.INSTANCE;
    }
}

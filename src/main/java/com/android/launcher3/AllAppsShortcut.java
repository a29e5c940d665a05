/*
 * A shortcut item whose activation records a one-time "apps view shown" preference, closes open
 * views and announces a window-state change to accessibility services. Its icon is one shared
 * tinted drawable, its label comes from a string resource, and its transform values lift it by an
 * eighth of the device height.
 */
package com.android.launcher3;

import android.content.SharedPreferences;
import android.view.accessibility.AccessibilityEvent;

import projekt.launcher.R;

public final class AllAppsShortcut extends ShortcutItem {

    public static final TintedDrawable sCursorDrawable =
            new TintedDrawable(EditTextDrawableLookup.DEFAULT, 4);

    public AllAppsShortcut() {
        super(4, 4, 320, 2);
    }

    @Override
    public AppIcon getIcon(LauncherActivity launcher) {
        return sCursorDrawable;
    }

    @Override
    public String getLabel(LauncherActivity launcher) {
        return launcher.getString(R.string.all_apps_button_label);
    }

    @Override
    public void onActivate(LauncherActivity launcher) {
        SharedPreferences prefs = launcher.sharedPrefs;
        // The write happens only while the flag is still false, so later activations skip the
        // preference edit entirely.
        if (!prefs.getBoolean("launcher.apps_view_shown", false)) {
            prefs.edit().putBoolean("launcher.apps_view_shown", true).apply();
        }

        AccessibilityHelper.closeOpenViews(launcher, true);
        // The event is sent after closing views, so accessibility services learn of the changed
        // window state once those views are gone.
        launcher.getWindow().getDecorView().sendAccessibilityEvent(
                AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
    }

    @Override
    public int getIconSize(LauncherActivity launcher) {
        return 28;
    }

    @Override
    public float getMinScale() {
        return 0.0F;
    }

    @Override
    public float[] getTransformValues(LauncherActivity launcher) {
        // The third value scales with screen height: on a device 2000 pixels high it is -250.
        return new float[] {
                1.0F,
                0.0F,
                -launcher.deviceProfile.heightPx * 0.125F
        };
    }
}

/*
 * Builds a launcher and checks the Apps button's label and its transform. It then checks that
 * clicking the button records the shown preference, clears the floating layer and sends exactly
 * one window-state-changed accessibility event.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AllAppsShortcutTest {

    @Test
    public void shortcutShowsAndActivates() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AllAppsShortcut shortcut = new AllAppsShortcut();
        assertEquals("Apps", launcher.allAppsButton.getText().toString());
        float[] transform = shortcut.getTransformValues(launcher);
        // The third transform value is minus an eighth of the screen height; a 1920 px screen
        // gives -240.
        assertEquals(-launcher.deviceProfile.heightPx * 0.125f, transform[2], 0f);

        // Gives the floating layer a child, so the later count of zero shows that the click
        // cleared it.
        launcher.floatingLayer.addView(new View(launcher));
        final List<Integer> events = new ArrayList<>();
        // The delegate records event types instead of sending them, so the exact list can be
        // checked.
        launcher.getWindow().getDecorView().setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                events.add(eventType);
            }
        });
        // Without an enabled AccessibilityManager, views send no accessibility events at all.
        shadowOf(launcher.getSystemService(AccessibilityManager.class)).setEnabled(true);
        launcher.allAppsButton.performClick();
        assertTrue(launcher.sharedPrefs.getBoolean("launcher.apps_view_shown", false));
        assertEquals(0, launcher.floatingLayer.getChildCount());
        assertEquals(List.of(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED), events);
    }
}

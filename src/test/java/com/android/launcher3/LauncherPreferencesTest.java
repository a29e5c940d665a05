/*
 * Checks LauncherPreferences through the singleton returned by getSettings and the
 * SharedPreferences it exposes. Each test writes raw keys through prefs and then reads them back
 * through the typed getters, which shows that the getters read the stored values at call time and
 * are not fixed in setUp. Between them the tests cover defaults, key migration when an instance is
 * constructed, parsing of stored strings, removal of unrecognised values, grid-size memoisation,
 * icon-scale clamping, icon-shape fallback, a temperature default chosen by country, listener
 * notification and a preference update run on the worker pool.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import projekt.launcher.R;

@RunWith(RobolectricTestRunner.class)
public class LauncherPreferencesTest {
    /**
     * Shared instance under test; every getter below reads from the same preferences object held
     * in prefs.
     */
    LauncherPreferences settings;
    /**
     * Backing store from settings itself, so a commit here is visible to the next getter call
     * without any reload.
     */
    SharedPreferences prefs;

    @Before
    public void setUp() {
        settings = LauncherPreferences.getSettings();
        prefs = settings.getPreferences();
    }

    @Test
    public void defaults() {
        // A delta of 0 demands an exact match, so the default animation speed is exactly 1.
        assertEquals(1f, settings.getAnimationSpeed(), 0f);
        assertEquals(ImmersiveMode.DISABLED, settings.getImmersiveMode());
        assertEquals(SystemBarColor.DEFAULT, settings.getSystemBarColor());
        assertEquals(PageIndicatorStyle.LINE, settings.getPageIndicatorStyle());
        assertEquals(LockScreenMode.DEVICE_ADMIN, settings.getLockScreenMode());
    }

    @Test
    public void dockHeightToggleMigratedOnCreation() {
        // With the toggle off, constructing an instance deletes both the toggle and the stored
        // height; with it on, only the toggle goes and the height 80 stays, as the second half
        // shows.
        prefs.edit().putBoolean("dock_height_toggle", false).putInt("dock_height", 80).commit();
        // The new instance uses the same application preferences as prefs, so its migration can be
        // observed through prefs.
        new LauncherPreferences(RuntimeEnvironment.getApplication());
        assertFalse(prefs.contains("dock_height_toggle"));
        assertFalse(prefs.contains("dock_height"));

        prefs.edit().putBoolean("dock_height_toggle", true).putInt("dock_height", 80).commit();
        new LauncherPreferences(RuntimeEnvironment.getApplication());
        assertFalse(prefs.contains("dock_height_toggle"));
        assertEquals(80, prefs.getInt("dock_height", 0));
    }

    @Test
    public void storedValuesAreRead() {
        // Each stored string maps to a typed value: "slow" gives a speed of 2, "sb_only" hides the
        // navigation bar, "status_bar_dark" gives DARK, "dots" gives DOT, "screen_lock_rooted"
        // gives ROOT and "use_kelvin" gives KELVIN.
        prefs.edit().putString("pref_animation_speed", "slow").putString("status_navigation_bars", "sb_only")
                .putString("status_bar_icon_color", "status_bar_dark").putString("page_indicator_style", "dots")
                .putString("pref_lock_screen_mode", "screen_lock_rooted").putString("pref_temperature_unit", "use_kelvin")
                .commit();
        assertEquals(2f, settings.getAnimationSpeed(), 0f);
        assertEquals(ImmersiveMode.HIDE_NAVIGATION_BAR, settings.getImmersiveMode());
        assertEquals(SystemBarColor.DARK, settings.getSystemBarColor());
        assertEquals(PageIndicatorStyle.DOT, settings.getPageIndicatorStyle());
        assertEquals(LockScreenMode.ROOT, settings.getLockScreenMode());
        assertEquals(TemperatureUnit.KELVIN, settings.getTemperatureUnit());
    }

    @Test
    public void unsupportedValuesAreRemoved() {
        // Every key is set to a string that none of the getters accept, so each getter must fall
        // back to its default.
        String[] keys = {"pref_animation_speed", "status_navigation_bars", "status_bar_icon_color",
                "page_indicator_style", "pref_lock_screen_mode", "pref_temperature_unit"};
        for (String key : keys) {
            prefs.edit().putString(key, "bogus").commit();
        }
        assertEquals(1f, settings.getAnimationSpeed(), 0f);
        assertEquals(ImmersiveMode.DISABLED, settings.getImmersiveMode());
        assertEquals(SystemBarColor.DEFAULT, settings.getSystemBarColor());
        assertEquals(PageIndicatorStyle.LINE, settings.getPageIndicatorStyle());
        assertEquals(LockScreenMode.DEVICE_ADMIN, settings.getLockScreenMode());
        assertEquals(TemperatureUnit.CELSIUS, settings.getTemperatureUnit());
        // Reading an unrecognised value also deletes its key, so the bad value is not kept in
        // storage.
        for (String key : keys) {
            assertFalse(key, prefs.contains(key));
        }
    }

    @Test
    public void gridSizesKeepTheFirstDefault() {
        // The first default passed to each grid getter sticks: asking for columns with 5 and then
        // 4 returns 5 both times, and rows asked for with 6 then 3 stay at 6.
        assertEquals(5, settings.getDesktopColumns(5));
        assertEquals(5, settings.getDesktopColumns(4));
        assertEquals(6, settings.getDesktopRows(6));
        assertEquals(6, settings.getDesktopRows(3));
        assertEquals(4, settings.getHotseatColumns(4));
        assertEquals(4, settings.getHotseatColumns(7));
        assertEquals(3, settings.getDrawerColumns(3));
        // The default drawer column count reports the 3 passed on the first getDrawerColumns call.
        assertEquals(3, settings.getDefaultDrawerColumns());
    }

    @Test
    public void iconScalesClampedToIconographyRange() {
        Context context = RuntimeEnvironment.getApplication();
        // Stored sizes are percentages limited to the iconography range in resources: 150 becomes
        // 1.5, max + 50 is clamped to max / 100 and 1 is raised to min / 100.
        int min = context.getResources().getInteger(R.integer.iconography_size_min);
        int max = context.getResources().getInteger(R.integer.iconography_size_max);
        prefs.edit().putInt("pref_custom_icon_size", 150).putInt("pref_custom_dock_icon_size", max + 50)
                .putInt("pref_custom_workspace_icon_size", 1).commit();
        assertEquals(1.5f, settings.getCustomIconScale(), 0f);
        assertEquals(max / 100f, settings.getCustomDockIconScale(), 0f);
        assertEquals(min / 100f, settings.getWorkspaceIconScale(), 0f);
    }

    @Test
    public void iconShapeFallsBackToSystemShape() {
        // Baseline shape path that the override falls back to when the stored value is rejected.
        String system = settings.getSystemIconShapePath();
        String[] shapes = RuntimeEnvironment.getApplication().getResources()
                .getStringArray(R.array.icon_shape_override_paths_values);
        // A path taken from the allowed values array is returned unchanged.
        prefs.edit().putString("pref_override_icon_shape", shapes[1]).commit();
        assertEquals(shapes[1], settings.getIconShapePath());
        // A path that is not in the allowed array is not used: the getter returns the system path
        // and removes the stored key.
        prefs.edit().putString("pref_override_icon_shape", "M0,0 Z").commit();
        assertEquals(system, settings.getIconShapePath());
        assertFalse(prefs.contains("pref_override_icon_shape"));
    }

    @Test
    public void temperatureDefaultByCountry() {
        TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        // With no stored unit, the network country decides: "us" gives FAHRENHEIT and "de" gives
        // CELSIUS.
        shadowOf(telephony).setNetworkCountryIso("us");
        assertEquals(TemperatureUnit.FAHRENHEIT, settings.getTemperatureUnit());
        shadowOf(telephony).setNetworkCountryIso("de");
        assertEquals(TemperatureUnit.CELSIUS, settings.getTemperatureUnit());
        // An empty country code leaves the default locale to decide, and Locale.US again gives
        // FAHRENHEIT.
        shadowOf(telephony).setNetworkCountryIso("");
        Locale.setDefault(Locale.US);
        assertEquals(TemperatureUnit.FAHRENHEIT, settings.getTemperatureUnit());
        // A stored unit overrides the country and locale default.
        prefs.edit().putString("pref_temperature_unit", "use_celsius").commit();
        assertEquals(TemperatureUnit.CELSIUS, settings.getTemperatureUnit());
    }

    @Test
    public void drawerStringsAndListener() {
        final List<String> changed = new ArrayList<>();
        // The listener records each changed key, so the list shows exactly which keys one setter
        // writes.
        settings.addPreferenceListener((p, key) -> changed.add(key));
        settings.setDrawerTabs("[tabs]");
        // setDrawerTabs notifies once, and only with the drawer_tabs key.
        assertEquals(List.of("drawer_tabs"), changed);
    }

    @Test
    public void prefsUpdateRunsOnTheWorkerPool() throws Exception {
        // Old format: the action and its package are stored under two keys, and the update merges
        // them into one value.
        prefs.edit().putString("pref_double_tap_action", "custom_app")
                .putString("pref_double_tap_action_package", "com.example").commit();
        // getTaskCount counts tasks ever submitted to the pool, so an increase of one shows that
        // launchPrefsUpdate queued exactly one task.
        long tasks = LauncherUtils.workerExecutor.getTaskCount();
        settings.launchPrefsUpdate();
        assertEquals(tasks + 1, LauncherUtils.workerExecutor.getTaskCount());
        // The update runs on a pool thread, so the test polls for up to 500 × 10 ms = 5 s until
        // the separate package key is gone.
        for (int i = 0; i < 500 && prefs.contains("pref_double_tap_action_package"); i++) {
            Thread.sleep(10);
        }
        // The merged value joins action and package with a semicolon.
        assertEquals("custom_app;com.example", prefs.getString("pref_double_tap_action", null));
    }
}

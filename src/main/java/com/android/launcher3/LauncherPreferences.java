/*
 * Wraps the app's private preference store in typed getters, each reading one key with a built-in
 * default. The constructor opens the store and migrates a legacy dock-height toggle. The static
 * accessors reach the shared instance through App.instance.settings. Several getters also write:
 * the grid-size getters save the caller's default on first read, and the string-to-enum getters
 * delete a value they don't recognize, so later reads fall back to the default. Every write uses
 * commit(), which writes synchronously before the method returns.
 */
package com.android.launcher3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.Locale;

import projekt.launcher.App;
import projekt.launcher.R;

/**
 * Holds the application and its preference store for the app's lifetime; both fields are final and
 * set once in the constructor.
 */
public final class LauncherPreferences {
    /**
     * Used for resources, strings and system services by the icon, shape and temperature getters.
     */
    public final Application context;
    /**
     * The single store behind every getter, setter and listener in this class.
     */
    public final SharedPreferences preferences;

    public LauncherPreferences(Application context) {
        this.context = context;
        // Opens the store under a fixed name in MODE_PRIVATE; every instance built with the same
        // application therefore shares the same stored values.
        SharedPreferences prefs = context.getSharedPreferences(
                "projekt.launcher_preferences",
                Context.MODE_PRIVATE);
        Preconditions.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        preferences = prefs;

        // Migrate the old dock height toggle: a disabled toggle drops the stored dock height
        if (preferences.contains("dock_height_toggle")) {
            // Runs only while the legacy key exists. A stored false also drops dock_height, so the
            // height falls back to its default. A stored true keeps it. Either way the toggle is
            // removed, so the migration happens at most once and is committed before any getter
            // runs.
            SharedPreferences.Editor editor = preferences.edit();

            boolean dockHeightToggle = preferences.getBoolean("dock_height_toggle", false);
            if (!dockHeightToggle) {
                editor.remove("dock_height");
            }

            editor.remove("dock_height_toggle");
            editor.commit();
        }
    }

    // The application's settings
    public static LauncherPreferences getSettings() {
        // Depends on App.instance having already built its settings; this and
        // getSharedPreferences() reach the same shared instance.
        return App.instance.settings;
    }

    public static SharedPreferences getSharedPreferences() {
        return getSettings().preferences;
    }

    /**
     * Every change of Launcher preferences will be reported to this callback object
     */
    public void addPreferenceListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        Preconditions.checkNotNullParameter(listener, "listener");
        // The listener hears every change to this store, including the removals that the fallback
        // branches of the getters below perform when they meet unsupported values.
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public boolean isPredictionsShown() {
        return preferences.getBoolean("pref_show_predictions", false);
    }

    public boolean isAppDrawerLabelEnabled() {
        return preferences.getBoolean("pref_enable_app_drawer_label_label", true);
    }

    public boolean isWorkspaceIconTextEnabled() {
        return preferences.getBoolean("pref_enable_workspace_icon_text", true);
    }

    public boolean isFolderIconTextEnabled() {
        return preferences.getBoolean("pref_enable_folder_icon_text", true);
    }

    public boolean isDockIconTextEnabled() {
        return preferences.getBoolean("pref_enable_dock_icon_text", false);
    }

    public boolean isPaddingPageEnabled() {
        return preferences.getBoolean("pref_padding_page", true);
    }

    public int getCustomIconTextColor() {
        // The default is opaque white in ARGB, used when no custom color has been stored.
        return preferences.getInt("pref_custom_icon_text_color", 0xFFFFFFFF);
    }

    public int getTextStyle() {
        // The style is stored as a string and parsed to an int; the default "0" yields 0.
        String value = preferences.getString("pref_text_style", "0");
        Preconditions.checkNotNull(value);
        return Integer.parseInt(value);
    }

    public boolean isFolderMultipleLinesEnabled() {
        return preferences.getBoolean("pref_enable_icon_multiple_lines_folder", false);
    }

    public boolean isFolderNameShown() {
        return preferences.getBoolean("folder_show_folder_name", true);
    }

    public boolean isSmartspaceEnabled() {
        return preferences.getBoolean("pref_smartspace", false);
    }

    public boolean isSmartspaceInDockShown() {
        return preferences.getBoolean("pref_show_smartspace_in_dock", false);
    }

    public boolean isSmartspaceWeatherShown() {
        return preferences.getBoolean("pref_smartspace_show_weather", false);
    }

    public boolean isSmartspaceEventsShown() {
        return preferences.getBoolean("pref_smartspace_show_events", false);
    }

    public boolean isSesameSearchEnabled() {
        return preferences.getBoolean("pref_enable_sesame_search", false);
    }

    public boolean isSesameWorkspaceSearchEnabled() {
        return preferences.getBoolean("pref_enable_sesame_workspace_search", false);
    }

    public boolean isSesameLongpressEnabled() {
        return preferences.getBoolean("pref_enable_sesame_longpress", false);
    }

    public int getIconographySizeMin() {
        // Both bounds come from integer resources on every call, so the icon-scale getters below
        // always clamp against the current resource values.
        return context.getResources().getInteger(R.integer.iconography_size_min);
    }

    public int getIconographySizeMax() {
        return context.getResources().getInteger(R.integer.iconography_size_max);
    }

    public float getCustomIconScale() {
        // Clamps the stored percentage into the resource bounds, then divides by 100. For example,
        // with bounds 50..120, a stored 150 becomes 120 and returns 1.2f; the default 100 returns
        // 1.0f.
        int iconSize = RangeUtils.coerceIn(
                preferences.getInt("pref_custom_icon_size", 100),
                getIconographySizeMin(),
                getIconographySizeMax());
        return iconSize / 100f;
    }

    public float getCustomDockIconScale() {
        // Same clamp-and-divide as getCustomIconScale, but for the dock's own size key.
        int iconSize = RangeUtils.coerceIn(
                preferences.getInt("pref_custom_dock_icon_size", 100),
                getIconographySizeMin(),
                getIconographySizeMax());
        return iconSize / 100f;
    }

    public float getWorkspaceIconScale() {
        // Same clamp-and-divide as getCustomIconScale, but for the workspace's own size key.
        int iconSize = RangeUtils.coerceIn(
                preferences.getInt("pref_custom_workspace_icon_size", 100),
                getIconographySizeMin(),
                getIconographySizeMax());
        return iconSize / 100f;
    }

    public boolean isAppDrawerIconShown() {
        return preferences.getBoolean("pages_show_app_drawer_icon", false);
    }

    public boolean isDrawerNavbarTintEnabled() {
        return preferences.getBoolean("pages_enable_drawer_navbar_tint", true);
    }

    public boolean isDrawerScrollIndicatorShown() {
        return preferences.getBoolean("pages_show_drawer_scroll_indicator", true);
    }

    public boolean isWorkspaceSearchBarShown() {
        return preferences.getBoolean("pref_show_workspace_search_bar", false);
    }

    public boolean isDrawerSearchBarShown() {
        return preferences.getBoolean("pref_show_drawer_search_bar", true);
    }

    public boolean isDockSearchBarShown() {
        return preferences.getBoolean("pref_show_dock_search_bar", true);
    }

    public boolean isWorkTabShown() {
        return preferences.getBoolean("pref_show_work_tab", true);
    }

    public boolean isZerothTabShown() {
        return preferences.getBoolean("pref_show_zeroth_tab", true);
    }

    public boolean isGestureHapticEnabled() {
        return preferences.getBoolean("gesture_haptic", false);
    }

    public boolean isDrawerBlurEnabled() {
        return preferences.getBoolean("pages_enable_drawer_blur", false);
    }

    public int getDrawerBlurStrength() {
        // Returned as stored with no clamping; the default is 50.
        return preferences.getInt("pages_drawer_blur_strength", 50);
    }

    public boolean isDockBlurEnabled() {
        return preferences.getBoolean("pages_enable_dock_blur", false);
    }

    public int getDockBlurStrength() {
        return preferences.getInt("pages_dock_blur_strength", 50);
    }

    public boolean isTwoRowDockEnabled() {
        return preferences.getBoolean("pages_two_row_dock", false);
    }

    public boolean isDockShadowEnabled() {
        return preferences.getBoolean("pages_enable_dock_shadow", false);
    }

    public boolean isDesktopLocked() {
        return preferences.getBoolean("pages_lock_desktop", false);
    }

    public boolean isCloseDrawerOnPause() {
        return preferences.getBoolean("pages_close_drawer_on_pause", false);
    }

    public boolean isDrawerPositionRemembered() {
        return preferences.getBoolean("pages_remember_drawer_position", false);
    }

    public boolean isAddIconToHome() {
        return preferences.getBoolean("pref_add_icon_to_home", true);
    }

    public boolean isAddIconToHomeInitialized() {
        return preferences.getBoolean("pref_add_icon_to_home_initialized", false);
    }

    public boolean isDockEnabled() {
        return preferences.getBoolean("pages_enable_dock", true);
    }

    public int getDesktopColumns(int defaultVal) {
        // Saves defaultVal on the first read, so that value wins from then on. A first call with 5
        // stores 5, and a later call with 4 still returns 5 until the key is changed or removed.
        SharedPreferences prefs = getPreferences();
        boolean contains = prefs.contains("pref_desktop_columns");
        if (!contains) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("pref_desktop_columns", defaultVal);
            editor.commit();
        }
        return prefs.getInt("pref_desktop_columns", defaultVal);
    }

    public int getDesktopRows(int defaultVal) {
        // Same first-read persistence as getDesktopColumns, for the row count.
        SharedPreferences prefs = getPreferences();
        boolean contains = prefs.contains("pref_desktop_rows");
        if (!contains) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("pref_desktop_rows", defaultVal);
            editor.commit();
        }
        return prefs.getInt("pref_desktop_rows", defaultVal);
    }

    public int getHotseatColumns(int defaultVal) {
        // Same first-read persistence as getDesktopColumns, for the hotseat column count.
        SharedPreferences prefs = getPreferences();
        boolean contains = prefs.contains("pref_hotseat_columns");
        if (!contains) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("pref_hotseat_columns", defaultVal);
            editor.commit();
        }
        return prefs.getInt("pref_hotseat_columns", defaultVal);
    }

    public int getDrawerColumns(int defaultVal) {
        // Same first-read persistence as getDesktopColumns, for the drawer column count.
        SharedPreferences prefs = getPreferences();
        boolean contains = prefs.contains("pref_drawer_columns");
        if (!contains) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("pref_drawer_columns", defaultVal);
            editor.commit();
        }
        return prefs.getInt("pref_drawer_columns", defaultVal);
    }

    public int getDefaultDrawerColumns() {
        // Takes the device profile's numAllAppsColumns as the default. Through getDrawerColumns,
        // that count is saved the first time, and later profile changes don't alter a stored
        // value.
        InvariantDeviceProfile idp = LauncherAppState.getInstance().getInvariantDeviceProfile();
        Preconditions.checkNotNullExpressionValue(idp, "getInvariantDeviceProfile(...)");
        return getDrawerColumns(idp.numAllAppsColumns);
    }

    public int getHotseatPages() {
        // Defaults to one page when the key is unset.
        return preferences.getInt("pref_hotseat_pages", 1);
    }

    public boolean isFadeOnDesktopSwipe() {
        return preferences.getBoolean("pref_fade_on_desktop_swipe", false);
    }

    public boolean isScrollWallpaperEnabled() {
        return preferences.getBoolean("key_scroll_wallpaper", false);
    }

    public float getAnimationSpeed() {
        // Maps the stored name to a multiplier: "slow" gives 2, "default" gives 1 and "fast" gives
        // 0.5.
        String value = preferences.getString("pref_animation_speed", "default");

        if (value != null) {
            switch (value) {
                case "slow":
                    return 2f;
                case "default":
                    return 1f;
                case "fast":
                    return 0.5f;
                default:
                    break;
            }
        }

        // Reached for null or any unrecognized string. The key is logged and removed, so the next
        // read finds the "default" string, and 1f is returned now to match.
        Log.e("Prefs", "Animation speed " + value + " not supported");

        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("pref_animation_speed");
        editor.commit();
        return 1f;
    }

    public String getAppLaunchAnimation() {
        String animationPref = preferences.getString("pref_app_launch_animation", "default");
        Preconditions.checkNotNull(animationPref);
        return animationPref;
    }

    public boolean isMinusOneEnabled() {
        return preferences.getBoolean("pref_enable_minus_one", true);
    }

    public ImmersiveMode getImmersiveMode() {
        // The stored string names which bars stay visible, while the enum names what is hidden.
        // "nav_only" keeps only the navigation bar, so it maps to HIDE_STATUS_BAR, and "sb_only"
        // maps to HIDE_NAVIGATION_BAR.
        String value = preferences.getString("status_navigation_bars", "show_both");

        if (value != null) {
            switch (value) {
                case "hide_both":
                    return ImmersiveMode.ENABLED;
                case "show_both":
                    return ImmersiveMode.DISABLED;
                case "nav_only":
                    return ImmersiveMode.HIDE_STATUS_BAR;
                case "sb_only":
                    return ImmersiveMode.HIDE_NAVIGATION_BAR;
                default:
                    break;
            }
        }

        // An unsupported value is removed, so later reads use "show_both"; DISABLED is returned
        // now, matching that default.
        Log.e("Prefs", "Immersive mode " + value + " not supported");

        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("status_navigation_bars");
        editor.commit();
        return ImmersiveMode.DISABLED;
    }

    public SystemBarColor getSystemBarColor() {
        // "status_bar_auto" is both the default and DEFAULT; the light and dark names map
        // directly.
        String value = preferences.getString("status_bar_icon_color", "status_bar_auto");

        if (value != null) {
            switch (value) {
                case "status_bar_auto":
                    return SystemBarColor.DEFAULT;
                case "status_bar_light":
                    return SystemBarColor.LIGHT;
                case "status_bar_dark":
                    return SystemBarColor.DARK;
                default:
                    break;
            }
        }

        // Removing the key makes the next read return "status_bar_auto", consistent with the
        // DEFAULT returned here.
        Log.e("Prefs", "System bar color " + value + " not supported");

        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("status_bar_icon_color");
        editor.commit();
        return SystemBarColor.DEFAULT;
    }

    public PageIndicatorStyle getPageIndicatorStyle() {
        String value = preferences.getString("page_indicator_style", "line");

        PageIndicatorStyle result;
        // Only "line" and "dots" are recognized; anything else is logged, removed and treated as
        // LINE, the same as the default.
        if (Preconditions.areEqual(value, "line")) {
            result = PageIndicatorStyle.LINE;
        } else if (Preconditions.areEqual(value, "dots")) {
            result = PageIndicatorStyle.DOT;
        } else {
            Log.e("Prefs", "Page indicator style " + value + " not supported");
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("page_indicator_style");
            editor.commit();
            result = PageIndicatorStyle.LINE;
        }

        return result;
    }

    public void launchPrefsUpdate() {
        // Starts a PrefsUpdateCoroutine bound to this instance in the global scope on the
        // background context, and returns without waiting for it.
        CoroutineBuilders.launch(
                LauncherScopes.GLOBAL,
                CoroutineContexts.BACKGROUND,
                null,
                new PrefsUpdateCoroutine(this, null),
                2
        );
    }

    public String getSystemIconShapePath() {
        Resources r = context.getResources();
        // getIdentifier returns 0 when the platform defines no config_icon_mask string; the app's
        // bundled round shape path is used instead.
        int systemShapeRes = r.getIdentifier("config_icon_mask", "string", "android");
        String systemShape;
        if (systemShapeRes == 0) {
            systemShape = context.getString(R.string.round_icon_shape_path);
        } else {
            systemShape = context.getString(systemShapeRes);
        }
        Preconditions.checkNotNullExpressionValue(systemShape, "getString(...)");
        return systemShape;
    }

    public String getIconShapePath() {
        // The system path is the default, so with no override stored, the value checked is the
        // system path itself.
        String defaultIconShape = getSystemIconShapePath();
        String selectedIconShape = preferences.getString("pref_override_icon_shape",
                defaultIconShape);
        Preconditions.checkNotNull(selectedIconShape);

        String[] shapeValues = context.getResources()
                .getStringArray(R.array.icon_shape_override_paths_values);
        Preconditions.checkNotNullExpressionValue(shapeValues, "getStringArray(...)");
        // Any stored path missing from icon_shape_override_paths_values is removed and replaced by
        // the system path. If the system path is also missing from that array, this branch runs
        // even with no override stored; the removal has nothing to delete, and the result is still
        // the system path.
        if (ArrayUtils.indexOf(
                shapeValues,
                selectedIconShape) == -1) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("pref_override_icon_shape");
            editor.commit();

            selectedIconShape = getSystemIconShapePath();
        }
        return selectedIconShape;
    }

    public TemperatureUnit getTemperatureUnit() {
        TelephonyManager telephonyManager = (TelephonyManager) ContextUtils.getSystemService(
                context, TelephonyManager.class);
        // A missing TelephonyManager leaves countryIso null, which leads to the Celsius default
        // below.
        String countryIso = telephonyManager != null ? telephonyManager.getNetworkCountryIso() : null;
        // An empty network country falls back to the default locale's country; a null value skips
        // this and stays null.
        if (countryIso != null && countryIso.length() == 0) {
            countryIso = Locale.getDefault().getCountry();
            Preconditions.checkNotNullExpressionValue(countryIso, "getCountry(...)");
        }

        String defaultTemperatureUnit;
        // Only the US country code defaults to Fahrenheit. Every other code, and null, defaults to
        // Celsius.
        // The network country comes in lower case, the locale's in upper case.
        if (countryIso != null && countryIso.equalsIgnoreCase(Locale.US.getCountry())) {
            defaultTemperatureUnit = "use_fahrenheit";
        } else {
            defaultTemperatureUnit = "use_celsius";
        }
        // A stored choice always overrides the country-based default computed above.
        String selectedTemperatureUnit = preferences.getString(
                "pref_temperature_unit", defaultTemperatureUnit);
        Preconditions.checkNotNull(selectedTemperatureUnit);

        TemperatureUnit result;
        switch (selectedTemperatureUnit) {
            case "use_celsius":
                result = TemperatureUnit.CELSIUS;
                break;
            case "use_fahrenheit":
                result = TemperatureUnit.FAHRENHEIT;
                break;
            case "use_kelvin":
                result = TemperatureUnit.KELVIN;
                break;
            default:
                // An unknown unit is removed and CELSIUS is returned now. Because the key is gone,
                // the next read uses the country default, so a US device returns FAHRENHEIT on the
                // following call.
                Log.e("Prefs", "Weather unit {" + selectedTemperatureUnit +
                        "} not supported");

                SharedPreferences.Editor editor = preferences.edit();
                editor.remove("pref_temperature_unit");
                editor.commit();
                result = TemperatureUnit.CELSIUS;
        }
        return result;
    }

    public String getWeatherOwmLocation() {
        // Returns null when no location has been stored.
        return preferences.getString("pref_weather_owm_location", null);
    }

    public String getIconPack() {
        // Returns an empty string when no icon pack has been chosen.
        String iconPack = preferences.getString("pref_icon_pack", "");
        Preconditions.checkNotNull(iconPack);
        return iconPack;
    }

    public LockScreenMode getLockScreenMode() {
        // The device-admin mode is both the default and the result for unsupported values.
        String value = preferences.getString("pref_lock_screen_mode", "screen_lock_device_admin");

        if (value != null) {
            switch (value) {
                case "screen_lock_device_admin":
                    return LockScreenMode.DEVICE_ADMIN;
                case "screen_lock_accessibility":
                    return LockScreenMode.ACCESSIBILITY;
                case "screen_lock_rooted":
                    return LockScreenMode.ROOT;
                default:
                    break;
            }
        }

        // Removing the key makes later reads default to "screen_lock_device_admin", matching the
        // DEVICE_ADMIN returned here.
        Log.e("Prefs", "Screen lock mode {" + value + "} not supported");
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("pref_lock_screen_mode");
        editor.commit();
        return LockScreenMode.DEVICE_ADMIN;
    }

    public boolean isLockedAppsHiddenOnRecents() {
        return preferences.getBoolean("hide_locked_apps_on_recents", false);
    }

    public String getDrawerTabs() {
        // The tabs are kept as one string, and the default is an empty string.
        String result = preferences.getString("drawer_tabs", "");
        Preconditions.checkNotNull(result);
        return result;
    }

    public void setDrawerTabs(String value) {
        Preconditions.checkNotNullParameter(value, "value");
        // Replaces the whole stored string and commits synchronously, so a getDrawerTabs() call
        // right after sees the new value.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("drawer_tabs", value);
        editor.commit();
    }

    public String getDrawerFolders() {
        // The folders are kept as one string, and the default is an empty string.
        String result = preferences.getString("drawer_folders", "");
        Preconditions.checkNotNull(result);
        return result;
    }

    public void setDrawerFolders(String value) {
        Preconditions.checkNotNullParameter(value, "value");
        // Replaces the whole stored string and commits synchronously, like setDrawerTabs.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("drawer_folders", value);
        editor.commit();
    }
}

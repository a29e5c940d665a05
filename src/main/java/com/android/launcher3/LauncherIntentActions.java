package com.android.launcher3;

// Actions that icon packs made for other launchers answer to
public final class LauncherIntentActions {
    /**
     * Plain string constants; each must match a pack's manifest action exactly.
     */
    public static final String[] ACTIONS = {
            "org.adw.launcher.THEMES",
            "com.gau.go.launcherex.theme",
            "com.novalauncher.THEME",
            "com.anddoes.launcher.THEME",
            "com.teslacoilsw.launcher.THEME",
            "com.fede.launcher.THEME_ICONPACK",
            "org.adw.launcher.icons.ACTION_PICK_ICON"
    };
}

/*
 * Builds an int table once, at class load, that maps Level ordinals to case numbers starting at 1.
 * The table is exposed as LEVEL_SWITCH_MAP.
 */
package com.android.launcher3;

public abstract class LauncherEnumSwitchMap {
    /**
     * Index 0 maps to 1, index 1 to 2 and index 2 to 3. Any further Level ordinals keep the
     * default 0.
     */
    public static final int[] LEVEL_SWITCH_MAP;

    static {
        int[] severityMap = new int[Severity.values().length];
        try {
            severityMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            severityMap[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        int[] levelMap = new int[Level.values().length];
        try {
            levelMap[0] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            levelMap[1] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            levelMap[2] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        LEVEL_SWITCH_MAP = levelMap;
    }
}

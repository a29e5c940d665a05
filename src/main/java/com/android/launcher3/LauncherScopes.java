package com.android.launcher3;

// Scopes a launched block runs in; GLOBAL lives as long as the process
public final class LauncherScopes {
    /**
     * Single shared instance; nothing else is defined on the class.
     */
    public static final LauncherScopes GLOBAL = new LauncherScopes();
}

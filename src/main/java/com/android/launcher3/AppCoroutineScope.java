package com.android.launcher3;

// The scope of work that lives as long as the app
public final class AppCoroutineScope {
    public static final AppCoroutineScope INSTANCE = new AppCoroutineScope();
}

package com.android.launcher3;

// A menu whose items and mode changes MenuCallback hears
public final class MenuModel {
}

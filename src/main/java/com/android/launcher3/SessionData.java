package com.android.launcher3;

// What a native session records about the app and device
public final class SessionData {
}

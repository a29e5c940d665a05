package com.android.launcher3;

// The state of a popup session, of which none is made yet
public final class PopupSessionState {
}

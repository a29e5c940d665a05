package com.android.launcher3;

// The value a context holder keeps for the current screen-on session (the synced user id)
public final class TrackedState extends StateHolder {
}

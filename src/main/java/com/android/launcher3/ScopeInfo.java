package com.android.launcher3;

// The scope a transition spec is made in
public final class ScopeInfo {
}

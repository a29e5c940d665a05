package com.android.launcher3;

// A composer as restart blocks receive it
public interface ScopeId {
}

package com.android.launcher3;

// Gson's reflective access to members; ProxyHolder only names it when reporting access failures
public final class ReflectionAccessor {
}

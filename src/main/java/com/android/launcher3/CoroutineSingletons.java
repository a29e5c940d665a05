package com.android.launcher3;

/**
 * An enum, so the marker has exactly one instance, compared by identity.
 */
public enum CoroutineSingletons {
    // Returned by a call that will resume its continuation later
    COROUTINE_SUSPENDED
}

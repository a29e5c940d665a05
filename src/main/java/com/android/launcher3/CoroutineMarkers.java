/*
 * Re-exports the COROUTINE_SUSPENDED marker so results can be compared against it.
 */
package com.android.launcher3;

public final class CoroutineMarkers {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}

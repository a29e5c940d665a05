package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class Animations {
    /**
     * Moves state to targetValue over the spec's duration, a frame every 16 ms on the main thread,
     * handing each frame to block. A zero duration ends at once and returns the result; otherwise
     * this suspends and the continuation gets the result at the end.
     */
    public static Object animate(final AnimationTarget target, final float targetValue,
            final AnimationStates state, final AnimationSpec spec, final AnimationBlock block,
            final SuspendContinuation continuation) {
        final float start = state.value;
        if (spec.durationMillis <= 0) {
            state.value = targetValue;
            state.velocity = 0f;
            block.onFrame(target, state);
            return new AnimationResult(state);
        }
        final Handler handler = new Handler(Looper.getMainLooper());
        final long startTime = SystemClock.uptimeMillis();
        handler.post(new Runnable() {
            @Override
            public void run() {
                float fraction = Math.min(1f, (SystemClock.uptimeMillis() - startTime) / (float) spec.durationMillis);
                state.value = start + (targetValue - start) * fraction;
                state.velocity = fraction < 1f ? (targetValue - start) * 1000f / spec.durationMillis : 0f;
                block.onFrame(target, state);
                if (fraction < 1f) {
                    handler.postDelayed(this, 16);
                } else {
                    continuation.resumeWith(new AnimationResult(state));
                }
            }
        });
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}

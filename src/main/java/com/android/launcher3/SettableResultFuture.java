/*
 * Completes itself either directly through set or by mirroring another CompletableFuture's outcome
 * once that future finishes.
 */
package com.android.launcher3;

import java.util.concurrent.CompletableFuture;

// A future completed by a value or by another future
public final class SettableResultFuture extends InnerResultFuture {

    public boolean set(Object value) {
        // Returns false if the future is already completed, because only the first completion
        // takes effect.
        return complete(value);
    }

    public void setFuture(CompletableFuture future) {
        // If the source future is already done, this callback runs at once on the calling thread.
        future.whenComplete((value, error) -> {
            if (error == null) {
                complete(value);
            } else {
                completeExceptionally((Throwable) error);
            }
        });
    }
}

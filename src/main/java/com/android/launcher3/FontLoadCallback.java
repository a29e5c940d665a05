/*
 * Bridges a font load to a LoadCallback. The executor serves one load, so success and error both
 * end it.
 */
package com.android.launcher3;

import android.graphics.Typeface;

import java.util.concurrent.ThreadPoolExecutor;

// Passes a font load's outcome on, then shuts the loading executor down
public final class FontLoadCallback implements TypefaceTarget {
    public final LoadCallback callback;
    public final ThreadPoolExecutor executor;

    public FontLoadCallback(LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onTypefaceLoaded(Typeface typeface) {
        try {
            callback.onLoaded(typeface);
        } finally {
            // Placed in finally so the pool shuts down even if the callback throws. Shutdown lets
            // queued tasks finish but takes no new ones.
            executor.shutdown();
        }
    }

    public void onError(Throwable error) {
        try {
            callback.onError(error);
        } finally {
            executor.shutdown();
        }
    }
}

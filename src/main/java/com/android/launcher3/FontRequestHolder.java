/*
 * Fetches the font named by a request. load takes the executor from the base under its lock,
 * fetches and builds the typeface on that executor, and reports through a FontLoadCallback.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.provider.FontRequest;
import android.provider.FontsContract;

import java.util.concurrent.Executor;

// Loads a requested font from its provider on the executor; the typeface is delivered on the main thread
public final class FontRequestHolder extends EmojiCompatImpl {
    public final Context context;
    public final FontRequest request;

    public FontRequestHolder(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }

    public void load(FontLoadCallback callback) {
        Executor loader;
        // The executor must be set before load is called; if it is null, execute throws a
        // NullPointerException on the calling thread.
        synchronized (lock) {
            loader = executor;
        }
        loader.execute(() -> {
            try {
                FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, null, request);
                Typeface typeface = FontsContract.buildTypeface(context, null, result.getFonts());
                // A null typeface counts as failure, and the provider's status code goes into the
                // message.
                if (typeface == null) {
                    throw new RuntimeException("Font not loaded, status " + result.getStatusCode());
                }
                // Success is posted to the main looper. Failures are reported on the loading
                // thread instead.
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(callback, 26, typeface));
            } catch (Throwable e) {
                // Catches any Throwable, including the RuntimeException thrown just above, so
                // every failure reaches onError.
                callback.onError(e);
            }
        });
    }
}

/*
 * A process-wide singleton tracking the emoji font's load. registerInitCallback queues listeners
 * while loading, and onLoadFinished records the outcome and runs the listeners it has queued.
 */
package com.android.launcher3;

import java.util.ArrayList;

// The app's emoji font: load state 0 while loading, 1 loaded, 2 failed; callbacks hear the end
public final class EmojiSupport {
    private static EmojiSupport instance;
    public int loadState;
    public final ArrayList callbacks = new ArrayList();

    public static synchronized EmojiSupport getInstance() {
        if (instance == null) {
            instance = new EmojiSupport();
        }
        return instance;
    }

    public synchronized int getLoadState() {
        return loadState;
    }

    /**
     * A callback registered after loading has ended runs at once, outside the lock. It gets true
     * only for state 1.
     */
    public void registerInitCallback(LoadStateCallback callback) {
        synchronized (this) {
            if (loadState == 0) {
                callbacks.add(callback);
                return;
            }
        }
        callback.onInit(loadState == 1);
    }

    public void onLoadFinished(boolean loaded) {
        ArrayList waiting;
        synchronized (this) {
            loadState = loaded ? 1 : 2;
            // The list is copied and cleared inside the lock, so queued callbacks run outside it
            // and are not kept for a later finish.
            waiting = new ArrayList(callbacks);
            callbacks.clear();
        }
        for (Object callback : waiting) {
            ((LoadStateCallback) callback).onInit(loaded);
        }
    }
}

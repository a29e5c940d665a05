/*
 * Holds the executor that fonts are loaded on and a lock object. FontRequestHolder reads executor
 * under this lock before each load.
 */
package com.android.launcher3;

import java.util.concurrent.Executor;

public class EmojiCompatImpl {
    public final Object lock = new Object();
    public Executor executor;
}

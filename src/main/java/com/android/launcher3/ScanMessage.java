/*
 * A scan message: its what code, and a runnable that can be set after construction.
 */
package com.android.launcher3;

public final class ScanMessage {
    public final int what;
    public Runnable runnable;

    public ScanMessage(int what) {
        this.what = what;
    }
}

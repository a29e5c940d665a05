package com.android.launcher3;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

// Work that needs only a context; kind 1 writes the app's profile
public final class ContextRunnable implements Runnable {
    public final Context context;
    public final int kind;

    /**
     * kind picks the work to do when run.
     */
    public ContextRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 1 does nothing when run.
        if (kind == 1) {
            ProfileInstallerInitializer.writeProfile(context);
        }
    }
}

package com.android.launcher3;

import android.util.Log;

import java.io.IOException;

public final class BreadcrumbWriteTask implements Runnable {
    public final BreadcrumbLogger logger;
    public final long elapsedTime;
    public final String message;

    public BreadcrumbWriteTask(BreadcrumbLogger logger, long elapsedTime, String message) {
        this.logger = logger;
        this.elapsedTime = elapsedTime;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            logger.write(elapsedTime, message);
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not write breadcrumb", e);
        }
    }
}

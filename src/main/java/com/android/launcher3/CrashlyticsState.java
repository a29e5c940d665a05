package com.android.launcher3;

// The running crash-reporting session: when it started and where its breadcrumbs go
public final class CrashlyticsState {
    public final long startTime;
    public final BreadcrumbLogger breadcrumbLogger;

    /**
     * Both fields are set once; a new session needs a new object.
     */
    public CrashlyticsState(long startTime, BreadcrumbLogger breadcrumbLogger) {
        this.startTime = startTime;
        this.breadcrumbLogger = breadcrumbLogger;
    }
}

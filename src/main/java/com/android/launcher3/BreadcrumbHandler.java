package com.android.launcher3;

// Turns analytics events into breadcrumbs of the crash session it holds
public final class BreadcrumbHandler {
    public final CrashlyticsState state;

    public BreadcrumbHandler(CrashlyticsState state) {
        this.state = state;
    }
}

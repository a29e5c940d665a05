package com.android.launcher3;

// Builds the work request for a worker class
public final class MultiTypeHolder {
    public final Class workerClass;

    public MultiTypeHolder(Class workerClass) {
        this.workerClass = workerClass;
    }

    public RepeatingRequest buildWorkRequest() {
        // Each call builds a new request for the same worker class.
        return new RepeatingRequest(workerClass);
    }
}

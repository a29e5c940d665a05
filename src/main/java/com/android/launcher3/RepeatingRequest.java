/*
 * Names the worker class that a repeating request is made for.
 */
package com.android.launcher3;

public final class RepeatingRequest {
    public final Class workerClass;

    public RepeatingRequest(Class workerClass) {
        this.workerClass = workerClass;
    }
}

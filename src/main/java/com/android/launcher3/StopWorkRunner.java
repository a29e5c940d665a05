/*
 * Holds the WorkProcessor it was built with and declares no methods.
 */
package com.android.launcher3;

public final class StopWorkRunner {
    public final WorkProcessor processor;

    public StopWorkRunner(WorkProcessor processor) {
        this.processor = processor;
    }
}

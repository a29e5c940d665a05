/*
 * Resolves a value from a result's completion state and can be reset.
 */
package com.android.launcher3;

public interface ResultResolver {
    Object resolve(ResultState resultState);

    void onReset();
}

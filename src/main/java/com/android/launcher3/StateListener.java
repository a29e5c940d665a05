/*
 * Receives the new state object through onStateChanged when a state changes.
 */
package com.android.launcher3;

public interface StateListener {
    void onStateChanged(Object state);
}

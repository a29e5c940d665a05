package com.android.launcher3;

import java.util.ArrayList;

// Holds a state and tells its listeners each time it is set
public final class StateTracker {
    public final ArrayList listeners = new ArrayList();
    public Object currentState = LauncherState.NORMAL;

    public void goToState(Object state) {
        // No equality check, so setting the same state again still notifies listeners.
        currentState = state;
        new TaskRunnable(listeners, 9, this).run();
    }
}

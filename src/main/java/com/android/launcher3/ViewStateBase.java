package com.android.launcher3;

// A view state saved over another view state
public class ViewStateBase extends ViewState {
    public ViewStateBase(ViewState superState) {
        // Wraps another ViewState, so states nest; null still fails in AbsSavedState.
        super(superState);
    }
}

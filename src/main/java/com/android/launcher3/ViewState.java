package com.android.launcher3;

import android.os.Parcelable;
import android.view.AbsSavedState;

// A view's saved state over what its superclass saved
public class ViewState extends AbsSavedState {
    public ViewState(Parcelable superState) {
        // AbsSavedState rejects a null superState; pass EMPTY_STATE when there is nothing saved.
        super(superState);
    }
}

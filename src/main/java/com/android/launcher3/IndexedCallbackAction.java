package com.android.launcher3;

// Sets a dialog flag: index 11 opens the dialog, any other closes it
public final class IndexedCallbackAction implements Action {
    public final int index;
    public final Callback callback;

    public IndexedCallbackAction(int index, Callback callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // Passes true only for index 11; the callback's result is returned unchanged.
        return callback.invoke(index == 11);
    }
}

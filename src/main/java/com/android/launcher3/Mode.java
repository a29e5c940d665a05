package com.android.launcher3;

// Transition stage: 0 before entering, 1 visible, 2 after exiting
public final class Mode {
    public final int ordinal;

    /**
     * Not range-checked: ordinals outside 0-2 are kept as given.
     */
    public Mode(int ordinal) {
        this.ordinal = ordinal;
    }

    public int ordinal() {
        return ordinal;
    }
}

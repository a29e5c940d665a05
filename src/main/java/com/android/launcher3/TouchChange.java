package com.android.launcher3;

// One pointer's move: float offsets now and before
public final class TouchChange {
    public final long position;
    public final long previousPosition;
    public boolean consumed;

    public TouchChange(long position, long previousPosition) {
        this.position = position;
        this.previousPosition = previousPosition;
    }

    /**
     * Only marks the change handled; the position values stay as they are.
     */
    public void consume() {
        consumed = true;
    }
}

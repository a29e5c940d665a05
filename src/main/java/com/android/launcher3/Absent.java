package com.android.launcher3;

// How content exits; an exit that holds keeps the content composed after it is gone from view
public final class Absent {
    public static final Absent NONE = new Absent(false);
    public final boolean hold;

    public Absent(boolean hold) {
        this.hold = hold;
    }
}

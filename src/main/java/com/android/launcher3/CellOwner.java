package com.android.launcher3;

public final class CellOwner {
    public final Workspace grid;

    public CellOwner(Workspace grid) {
        this.grid = grid;
    }
}

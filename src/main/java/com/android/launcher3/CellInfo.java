package com.android.launcher3;

// Where a view sits in the workspace grid
public final class CellInfo {
    public final int column;
    public final int row;
    public final int columnSpan;
    public final int rowSpan;

    public CellInfo(int column, int row, int columnSpan, int rowSpan) {
        this.column = column;
        this.row = row;
        this.columnSpan = columnSpan;
        this.rowSpan = rowSpan;
    }
}

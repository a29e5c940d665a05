/*
 * Sorts views by the grid cell each one occupies, looking up each view's CellInfo in the owner's
 * grid map. The mode field starts at 0 and chooses the sort key, so set it before a sort runs.
 */
package com.android.launcher3;

import android.view.View;

import java.util.Comparator;

public final class CellOrderComparator implements Comparator {
    public final CellOwner owner;
    public int mode;

    public CellOrderComparator(CellOwner cellOwner) {
        this.owner = cellOwner;
        this.mode = 0;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        View firstView = (View) obj;
        View secondView = (View) obj2;
        CellInfo first = (CellInfo) this.owner.grid.cellInfos.get(firstView);
        CellInfo second = (CellInfo) this.owner.grid.cellInfos.get(secondView);
        // Any mode other than 1, 2 or 4, including the default 0, falls through to the ascending
        // row order at the end.
        int mode = this.mode;
        if (mode == 1) {
            // Descending by right edge
            return (second.column + second.columnSpan) - (first.column + first.columnSpan);
        }
        if (mode == 2) {
            // Descending by bottom edge
            return (second.row + second.rowSpan) - (first.row + first.rowSpan);
        }
        if (mode == 4) {
            // Ascending by left column: column 2 against column 5 gives -3, so the first view
            // sorts earlier.
            return first.column - second.column;
        }
        return first.row - second.row;
    }
}

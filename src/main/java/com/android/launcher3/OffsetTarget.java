/*
 * Holds a packed offset that callers replace in place, alongside an observable for telling
 * listeners about changes.
 */
package com.android.launcher3;

import android.database.DataSetObservable;

public final class OffsetTarget {
    public final DataSetObservable onChange = new DataSetObservable();
    public long offset;

    public void updateOffset(long offset) {
        this.offset = offset;
    }
}

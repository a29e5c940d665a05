package com.android.launcher3;

import android.content.Context;
import android.util.LongSparseArray;

import java.util.Collection;

// The model's items by id, and their removal from the model and its database
public class ModelWriter {
    public final LongSparseArray items = new LongSparseArray();

    /**
     * Holds the lock for the whole batch; an empty collection does nothing, and rows are deleted
     * even for ids absent from the map.
     */
    public synchronized void deleteFromDb(Context context, Collection deleted) {
        for (Object o : deleted) {
            ItemInfo item = (ItemInfo) o;
            context.getContentResolver().delete(ItemsUris.getContentUri(item.id), null, null);
            items.remove(item.id);
        }
    }
}

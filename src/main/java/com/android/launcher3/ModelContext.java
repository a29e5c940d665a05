package com.android.launcher3;

import android.content.Context;

// The launcher's model: the app context, its writer and the items bound to it
public final class ModelContext implements BindTarget {
    public final Context appContext;
    public final ModelWriter modelWriter;

    public ModelContext(Context appContext, ModelWriter modelWriter) {
        this.appContext = appContext;
        this.modelWriter = modelWriter;
    }

    @Override
    public void bindItem(ItemInfo item) {
        // Same lock as the writer's scans and deletions; an item with an existing id replaces the
        // earlier one.
        synchronized (modelWriter) {
            modelWriter.items.put(item.id, item);
        }
    }
}

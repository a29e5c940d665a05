package com.android.launcher3;

import android.content.ContentValues;
import android.content.Intent;

// An item of the launcher's model, kept as a row of the items table
public class ItemInfo {
    /**
     * -1 means no row yet; toValues then leaves _id out so SQLite picks one.
     */
    public long id = -1;
    public long container = -100;
    public int itemType;
    public Intent intent;

    // Valid once it has a row id
    public boolean isValid() {
        return id != -1;
    }

    public Intent getIntent() {
        return intent;
    }

    public ContentValues toValues() {
        ContentValues values = new ContentValues();
        if (id != -1) {
            values.put("_id", id);
        }
        values.put("container", container);
        values.put("itemType", itemType);
        // The intent is stored as its URI string; a null intent stays null.
        values.put("intent", intent == null ? null : intent.toUri(0));
        return values;
    }
}

/*
 * Inserts each item as a row through the content resolver, stores the new row id on the item, and
 * records the item in the writer's map under that id, one item at a time in list order.
 */
package com.android.launcher3;

import android.content.ContentUris;

import java.util.ArrayList;
import java.util.Collection;

// Writes items (kind 0), or a folder with its contents (kind 7), to the database and the model
public final class DatabaseWriteTask implements Runnable {
    public final ModelDatabaseWriter writer;
    public final Object items;
    public final ModelVerifier verifier;
    public final int kind;

    public DatabaseWriteTask(ModelDatabaseWriter writer, Collection items, ModelVerifier verifier) {
        this(writer, items, verifier, 0);
    }

    public DatabaseWriteTask(ModelDatabaseWriter writer, Object items, ModelVerifier verifier, int kind) {
        this.writer = writer;
        this.items = items;
        this.verifier = verifier;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Flattening into one list puts a folder ahead of its contents, which the container update
        // below relies on.
        ArrayList list = new ArrayList();
        // Kind 7 reads items as a single FolderInfo; any other kind reads it as a Collection of
        // ItemInfo.
        if (kind == 7) {
            FolderInfo folder = (FolderInfo) items;
            list.add(folder);
            list.addAll(folder.contents);
        } else {
            list.addAll((Collection) items);
        }
        for (Object o : list) {
            ItemInfo item = (ItemInfo) o;
            // Each item is checked before its insert; if verify throws, items earlier in the list
            // stay written.
            verifier.verify(item);
            // parseId reads the trailing number of the inserted row's URI, so a URI ending in /42
            // gives id 42.
            item.id = ContentUris.parseId(writer.context.getContentResolver().insert(ItemsUris.contentUri, item.toValues()));
            // The writer's monitor guards its shared items map during the put.
            synchronized (writer) {
                writer.items.put(item.id, item);
            }
            // Contents go in after their folder, so they can take its new id
            if (item instanceof FolderInfo) {
                for (Object child : ((FolderInfo) item).contents) {
                    ((ItemInfo) child).container = item.id;
                }
            }
        }
    }
}

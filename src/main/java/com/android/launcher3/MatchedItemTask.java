/*
 * Scans the writer's items under its lock and collects the matches. It then hands them to
 * deleteFromDb, which drops each from both the content provider and the items map.
 */
package com.android.launcher3;

import java.util.ArrayList;

// Removes every model item the matcher matches from the model and the database
public final class MatchedItemTask {
    public final ItemMatcher matcher;
    public final int kind;

    public MatchedItemTask(ItemMatcher matcher, int kind) {
        this.matcher = matcher;
        this.kind = kind;
    }

    public void execute(ModelContext model) {
        ModelWriter writer = model.modelWriter;
        ArrayList matched = new ArrayList();
        // Matches are collected first and removed afterwards, because removing inside this loop
        // would shift the indexes valueAt reads.
        synchronized (writer) {
            for (int i = 0; i < writer.items.size(); i++) {
                ItemInfo item = (ItemInfo) writer.items.valueAt(i);
                if (matcher.matches(item)) {
                    matched.add(item);
                }
            }
        }
        // deleteFromDb is synchronized on the writer, so it takes the lock again. An empty match
        // list deletes nothing.
        writer.deleteFromDb(model.appContext, matched);
    }
}

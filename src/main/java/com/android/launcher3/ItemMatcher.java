package com.android.launcher3;

import android.content.ComponentName;

// Matches the items that are one item: the same row, or the same launch component
public final class ItemMatcher {
    public final ItemInfo item;

    public ItemMatcher(ItemInfo item) {
        this.item = item;
    }

    public static ItemMatcher forItem(ItemInfo item) {
        return new ItemMatcher(item);
    }

    public boolean matches(ItemInfo other) {
        // With no intent or no component, only the row id can match.
        ComponentName component = item.intent == null ? null : item.intent.getComponent();
        // Compares components only, so the intents' action and extras are ignored.
        return other.id == item.id
                || component != null && other.intent != null && component.equals(other.intent.getComponent());
    }
}

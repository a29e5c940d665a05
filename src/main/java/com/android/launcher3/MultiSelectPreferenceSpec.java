package com.android.launcher3;

import java.util.Map;

// A preference choosing several entries: its title, summary, icon and entries (key to label, in order)
public final class MultiSelectPreferenceSpec {
    public final String title;
    public final String summary;
    public final VectorIcon icon;
    public final Map entries;

    public MultiSelectPreferenceSpec(String title, String summary, VectorIcon icon, Map entries) {
        this.title = title;
        this.summary = summary;
        this.icon = icon;
        // The map is kept, not copied, so later changes to it show in entries.
        this.entries = entries;
    }
}

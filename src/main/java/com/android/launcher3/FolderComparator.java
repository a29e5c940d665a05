/*
 * Sorts drawer tabs ascending by tab id.
 */
package com.android.launcher3;

import java.util.Comparator;

import projekt.launcher.providers.DrawerFolderInfo;

// Kind 1 orders drawer tabs by their id
public final class FolderComparator implements Comparator<DrawerFolderInfo> {
    public final int kind;

    public FolderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(DrawerFolderInfo first, DrawerFolderInfo second) {
        // Integer.compare avoids the overflow a subtraction could give. Tabs with ids 3 and 1 sort
        // as 1, 3.
        return Integer.compare(first.tabId, second.tabId);
    }
}

package com.android.launcher3;

import java.util.List;

// The drawer's stored tabs and folders, read afresh on each call
public final class FolderStore {
    public static List getTabFolders() {
        return LauncherUtils.loadSortedDrawerFolders();
    }

    public static List getAllFolders() {
        return LauncherUtils.loadDrawerFolders();
    }
}

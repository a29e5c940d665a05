package com.android.launcher3;

import projekt.launcher.providers.DrawerFolderInfo;

// Writes a drawer folder: as a tab, with the id of the tab it is shown in
public final class FolderSerializer extends DrawerFolderSerializer {

    @Override
    public String idName() {
        // The title and contents are written as the base class writes them; only the id differs.
        return "tabIdForFolder";
    }

    @Override
    public int id(DrawerFolderInfo info) {
        return info.tabIdForFolder;
    }
}

/*
 * A ValueFunction whose behaviour is chosen by actionId. Id 0 adds a new drawer folder titled with
 * the string argument. Any other id removes the folder at the integer index and then clears folder
 * references to tabs that no longer exist. Both paths call onChanged after changing the list.
 */
package com.android.launcher3;

import java.util.HashSet;
import java.util.List;

import projekt.launcher.providers.DrawerFolderInfo;

public final class DrawerFolderAction implements ValueFunction {
    public final int actionId;
    public final FolderList folders;
    public final ValueSupplier onChanged;

    public DrawerFolderAction(FolderList folders, ValueSupplier onChanged, int actionId) {
        this.actionId = actionId;
        this.folders = folders;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        ValueSupplier valueSupplier = this.onChanged;
        FolderList folderList = this.folders;
        switch (this.actionId) {
            case 0:
                // Case 0 expects a String; checkNotNullParameter rejects a null name before any
                // folder is created.
                String newName = (String) argument;
                Preconditions.checkNotNullParameter(newName, "newName");
                FolderInfo newFolder = new DrawerFolderInfo();
                newFolder.setTitle(newName);
                folderList.add(newFolder);
                valueSupplier.get();
                return unit;
            default:
                // Other ids treat the argument as an Integer index. The removal happens before
                // onChanged is called, so onChanged runs after the list is shorter.
                folderList.remove(((Integer) argument).intValue());
                valueSupplier.get();
                HashSet validTabIds = new HashSet();
                // Adding -1 keeps the no-tab value valid, so folders already without a tab are
                // never counted as changed.
                validTabIds.add(-1);
                for (DrawerFolderInfo tab : (List<DrawerFolderInfo>) FolderStore.getTabFolders()) {
                    validTabIds.add(Integer.valueOf(tab.tabId));
                }
                List allFolders = FolderStore.getAllFolders();
                boolean changed = false;
                // Folders pointing at a tab that no longer exists go back to no tab
                for (DrawerFolderInfo folder : (List<DrawerFolderInfo>) allFolders) {
                    if (!validTabIds.contains(Integer.valueOf(folder.tabIdForFolder))) {
                        folder.tabIdForFolder = -1;
                        changed = true;
                    }
                }
                // The whole folder list is serialised with FolderSerializer and saved to settings
                // only when at least one folder was reset. Otherwise storage is left as it is.
                if (changed) {
                    JsonBuilder builder = new JsonBuilder();
                    builder.setSerializer(new FolderSerializer());
                    String json = builder.create().toJson(allFolders);
                    LauncherPreferences.getSettings().setDrawerFolders(json);
                }
                return unit;
        }
    }
}

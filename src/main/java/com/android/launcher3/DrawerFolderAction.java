package com.android.launcher3;

import java.util.HashSet;
import java.util.List;

import projekt.launcher.App;
import projekt.launcher.providers.DrawerFolderInfo;

/**
 * One function object that handles two folder actions, selected by actionId. Id 0 creates a
 * folder, and every other id removes a folder by index.
 */
public final class DrawerFolderAction implements ValueFunction {
    public final int actionId;
    public final FolderList folders;
    public final ValueSupplier onChanged;

    public DrawerFolderAction(FolderList folders, ValueSupplier onChanged, int i) {
        this.actionId = i;
        this.folders = folders;
        this.onChanged = onChanged;
    }

    @Override // com.android.launcher3.ValueFunction
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = 7 << 0;
        ValueSupplier valueSupplier = this.onChanged;
        FolderList folderList = this.folders;
        switch (this.actionId) {
            // Creates a drawer folder titled with the given name. A null name is rejected before
            // anything is added to the list.
            case 0:
                String str = (String) obj;
                Preconditions.checkNotNullParameter(str, "newName");
                FolderInfo drawerFolderInfo = new DrawerFolderInfo();
                drawerFolderInfo.setTitle(str);
                folderList.add(drawerFolderInfo);
                // The onChanged callback runs after each list change, and its return value is
                // ignored.
                valueSupplier.get();
                return unit;
            default:
                // The argument has to be an Integer index here. Any other type makes the cast
                // throw before anything is removed.
                folderList.remove(((Integer) obj).intValue());
                valueSupplier.get();
                boolean z2 = FolderStore.dirty;
                HashSet hashSet2 = new HashSet();
                // -1 means no tab, so it is always treated as valid and those folders are never
                // rewritten.
                hashSet2.add(-1);
                for (DrawerFolderInfo drawerFolderInfo2 : (List<DrawerFolderInfo>) FolderStore.getTabFolders()) {
                    hashSet2.add(Integer.valueOf(drawerFolderInfo2.tabId));
                }
                List allFolders = FolderStore.getAllFolders();
                boolean changed = false;
                // Folders pointing at a tab that no longer exists go back to no tab
                for (DrawerFolderInfo next : (List<DrawerFolderInfo>) allFolders) {
                    if (!hashSet2.contains(Integer.valueOf(next.tabIdForFolder))) {
                        next.tabIdForFolder = -1;
                        changed = true;
                    }
                }
                // Folders are only serialised and saved when at least one of them was reassigned,
                // which skips a settings write when nothing changed.
                if (changed) {
                    JsonBuilder m = new JsonBuilder();
                    m.setSerializer(new FolderSerializer());
                    String json = m.create().toJson((List) allFolders);
                    HashSet hashSet3 = App.folderIds;
                    LauncherPreferences.getSettings().setDrawerFolders(json);
                }
                return unit;
        }
    }
}

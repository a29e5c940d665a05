package projekt.launcher.providers;

import com.android.launcher3.FolderInfo;
import com.android.launcher3.ShortcutInfo;

import java.util.ArrayList;

// A folder or a tab of the app drawer with the apps it holds
public final class DrawerFolderInfo extends FolderInfo {
    /**
     * tabId starts at 0 and tabIdForFolder at -1; they are kept apart.
     */
    public int tabId;
    // The tab a folder is shown in; -1 means no tab
    public int tabIdForFolder = -1;
    /**
     * The list reference is final, but its contents change freely.
     */
    public final ArrayList<ShortcutInfo> contents = new ArrayList<>();
}

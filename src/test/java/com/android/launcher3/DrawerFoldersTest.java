/*
 * Exercises drawer folder and tab handling. DrawerFolderAction and ActionFunction objects create,
 * rename and remove entries, each choosing its behaviour from an int argument. LauncherUtils saves
 * and loads folders and tabs as JSON through LauncherPreferences and clears stored JSON it cannot
 * read. Other tests cover migration of gesture preference pairs and an ActionFunction that updates
 * a rect held in a StateHolder. The settings object comes from LauncherPreferences.getSettings(),
 * so stored strings persist between calls within a test.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.providers.DrawerFolderInfo;

@RunWith(RobolectricTestRunner.class)
public class DrawerFoldersTest {
    final LauncherPreferences settings = LauncherPreferences.getSettings();
    int changes;
    /**
     * Counts change notifications; it starts at 0 in each test because JUnit makes a new instance
     * per method.
     */
    final ValueSupplier onChanged = () -> changes++;

    /**
     * tabIdForFolder ties a folder to a tab's tabId, and -1 is used for folders without a tab;
     * each app string becomes one ShortcutInfo.
     */
    static DrawerFolderInfo folder(String title, int tabId, int tabIdForFolder, String... apps) {
        DrawerFolderInfo info = new DrawerFolderInfo();
        info.setTitle(title);
        info.tabId = tabId;
        info.tabIdForFolder = tabIdForFolder;
        for (String app : apps) {
            info.contents.add(new ShortcutInfo(app));
        }
        return info;
    }

    @Test
    public void createFolder() {
        FolderList folders = new FolderList();
        // Mode 0 appends a folder with the given title and reports one change; a null title throws
        // NullPointerException and leaves the list at one entry.
        assertSame(Unit.INSTANCE, new DrawerFolderAction(folders, onChanged, 0).invoke("Games"));
        assertEquals("Games", ((DrawerFolderInfo) folders.get(0)).title);
        assertEquals(1, changes);
        assertThrows(NullPointerException.class, () -> new DrawerFolderAction(folders, onChanged, 0).invoke(null));
        assertEquals(1, folders.size());
    }

    @Test
    public void renameFolderReplacesTheEntryWithItsTab() {
        ObservableList folders = new ObservableList();
        DrawerFolderInfo first = folder("A", 0, 1);
        DrawerFolderInfo renamed = folder("B", 0, 2);
        folders.add(first);
        folders.add(folder("C", 0, 2));
        folders.add(folder("D", 0, 3));
        // Mode 1 renames the passed folder, drops the entry with the same tabIdForFolder (C, with
        // 2) and appends the renamed one, giving A, D, renamed and one change.
        new ActionFunction(folders, 1, (NoArgFunction) () -> changes++).invoke(renamed, "New");
        assertEquals("New", renamed.title);
        assertEquals(3, folders.size());
        assertSame(renamed, folders.get(2));
        assertEquals(1, changes);
        // A folder whose tabIdForFolder (9) matches nothing leaves the list unchanged and reports
        // no change.
        new ActionFunction(folders, 1, (NoArgFunction) () -> changes++).invoke(folder("E", 0, 9), "X");
        assertEquals(3, folders.size());
        assertEquals(1, changes);
    }

    @Test
    public void removeTabSendsItsFoldersBackToNoTab() {
        final FolderList tabs = new FolderList();
        tabs.add(folder("Work", 1, -1));
        tabs.add(folder("Play", 2, -1));
        settings.setDrawerFolders("[{\"title\":\"Mail\",\"tabIdForFolder\":1,\"contents\":[\"com.mail/.Main\"]},"
                + "{\"title\":\"Games\",\"tabIdForFolder\":2,\"contents\":[\"com.game/.Main\"]},"
                + "{\"title\":\"Loose\",\"tabIdForFolder\":-1,\"contents\":[]}]");
        ValueSupplier saveTabs = () -> {
            LauncherUtils.saveDrawerFolders((List) tabs);
            return null;
        };
        // Mode 1 with 1 removes the tab at index 1, Play with tabId 2. Games, which pointed at tab
        // 2, drops back to -1, while Mail keeps its link to tab 1.
        new DrawerFolderAction(tabs, saveTabs, 1).invoke(1);
        assertEquals(1, tabs.size());
        List<DrawerFolderInfo> loaded = LauncherUtils.loadDrawerFolders();
        assertEquals(1, loaded.get(0).tabIdForFolder);
        assertEquals(-1, loaded.get(1).tabIdForFolder);
        assertEquals(-1, loaded.get(2).tabIdForFolder);
        // Stored contents are flattened component names; ".Main" unflattens to the
        // package-qualified class com.game.Main.
        assertEquals(new ComponentName("com.game", "com.game.Main"), loaded.get(1).contents.get(0).intent.getComponent());
    }

    @Test
    public void savedTabsLoadSortedWithLaunchIntents() {
        List<DrawerFolderInfo> tabs = new ArrayList<>();
        tabs.add(folder("Second", 7, -1, "com.b/.B", "not a component"));
        tabs.add(folder("First", 3, -1));
        // Tabs are saved under their own key, so loadDrawerFolders stays empty while
        // loadSortedDrawerFolders returns them ascending: First (tabId 3) before Second (7).
        LauncherUtils.saveDrawerFolders(tabs);
        assertTrue(LauncherUtils.loadDrawerFolders().isEmpty());
        List<DrawerFolderInfo> loaded = LauncherUtils.loadSortedDrawerFolders();
        assertEquals("First", loaded.get(0).title);
        assertEquals(7, loaded.get(1).tabId);
        assertEquals("com.b/com.b.B", loaded.get(1).contents.get(0).intent.getComponent().flattenToString());
        // A content string that is not a component name is kept as an entry with a null intent.
        assertNull(loaded.get(1).contents.get(1).intent);
    }

    @Test
    public void unreadableJsonIsCleared() {
        // Neither string parses as the expected JSON, so both loaders return empty lists and reset
        // the stored strings to "".
        settings.setDrawerFolders("{broken");
        settings.setDrawerTabs("[{\"title\":1}]");
        assertTrue(LauncherUtils.loadDrawerFolders().isEmpty());
        assertTrue(LauncherUtils.loadSortedDrawerFolders().isEmpty());
        assertEquals("", settings.getDrawerFolders());
        assertEquals("", settings.getDrawerTabs());
        settings.setDrawerTabs("[]");
        assertTrue(LauncherUtils.loadSortedDrawerFolders().isEmpty());
    }

    @Test
    public void gestureActionMigration() {
        SharedPreferences prefs = settings.getPreferences();
        prefs.edit().putString("b", "custom_shortcut").putString("b_pkg", "  ")
                .putString("c", "open_drawer").putString("c_pkg", "com.other").commit();
        SharedPreferences.Editor editor = prefs.edit();
        // Mode 2 writes removals into the given editor, so nothing changes until commit.
        ActionFunction migrate = new ActionFunction(prefs, 2, editor);
        migrate.invoke("b", "b_pkg");
        migrate.invoke("c", "c_pkg");
        editor.commit();
        // A custom_shortcut action with a blank package is removed together with its package key;
        // other actions keep both keys.
        assertFalse(prefs.contains("b"));
        assertFalse(prefs.contains("b_pkg"));
        assertEquals("open_drawer", prefs.getString("c", null));
        assertTrue(prefs.contains("c_pkg"));
    }

    @Test
    public void rectStateUpdateReachesCallback() {
        StateHolder state = new StateHolder();
        // RectValue holds left, top, right and bottom: 10, 0, 0, 100.
        state.setValue(new RectValue(10f, 0f, 0f, 100f));
        final long[] reported = new long[1];
        OneArgFunction callback = value -> reported[0] = ((PackedValue) value).value;
        // Setting top 20 and right 60 gives a rect (10, 20, 60, 100). The callback receives the
        // packed size: 60 - 10 = 50 wide and 100 - 20 = 80 high.
        new ActionFunction(callback, 0, state).invoke(20f, 60f);
        RectValue rect = (RectValue) state.getValue();
        assertEquals(10f, rect.left, 0f);
        assertEquals(20f, rect.top, 0f);
        assertEquals(60f, rect.right, 0f);
        assertEquals(100f, rect.bottom, 0f);
        assertEquals(50f, PackedValue.first(reported[0]), 0f);
        assertEquals(80f, PackedValue.second(reported[0]), 0f);
    }
}

/*
 * Runs one of three actions chosen by mode, casting target and extra differently for each: mode 0
 * stores two floats into a rectangle state and passes its packed size to a one-argument callback,
 * mode 1 updates a drawer folder list and then runs a no-argument callback, and every other mode
 * rewrites a preference entry through an editor. The constructor must pair each mode with objects
 * of the matching types, or invoke fails on a cast.
 */
package com.android.launcher3;

import android.content.SharedPreferences;

import java.util.Iterator;

import projekt.launcher.providers.DrawerFolderInfo;

public final class ActionFunction implements TwoArgFunction {

    /**
     * 0 and 1 pick their own branches, and any other value falls through to the preference branch.
     */
    public final int mode;

    public final Object target;

    public final Object extra;

    public ActionFunction(Object target, int mode, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                float top = (Float) obj;
                float right = (Float) obj2;
                StateHolder state = (StateHolder) this.extra;
                state.setValue(RectValue.copy((RectValue) state.getValue(), 0f, top, right, 0f, 9));
                // The value is read back after setValue, so the packed size sent to target is
                // taken from what the holder now stores.
                long size = ((RectValue) state.getValue()).packed();
                PackedValue packedSize = new PackedValue(size);
                ((OneArgFunction) this.target).invoke(packedSize);
                return VoidResult.INSTANCE;
            }
            case 1: {
                // Renames a drawer folder and replaces the entry with the same tab id.
                DrawerFolderInfo item = (DrawerFolderInfo) obj;
                String title = (String) obj2;
                Preconditions.checkNotNull(item, "item");
                Preconditions.checkNotNull(title, "newName");
                // The title is set before the search, so the item is renamed even when no folder
                // with its tab id is found.
                item.title = title;

                ObservableList folders = (ObservableList) this.target;
                Iterator iterator = folders.iterator();
                Object match;
                while (true) {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    Object next = iterator.next();
                    if (((DrawerFolderInfo) next).tabIdForFolder == item.tabIdForFolder) {
                        match = next;
                        break;
                    }
                }
                // The renamed item is added and extra is run only when the removal succeeds; with
                // no tab id match, remove is called with null.
                if (CollectionCasts.asMutableCollection(folders).remove(match)) {
                    folders.add(item);
                    ((NoArgFunction) this.extra).invoke();
                }
                return VoidResult.INSTANCE;
            }
            default: {
                // Merges a custom app or shortcut package into its action entry.
                String actionKey = (String) obj;
                String packageKey = (String) obj2;
                Preconditions.checkNotNull(actionKey, "actionKey");
                Preconditions.checkNotNull(packageKey, "packageKey");
                SharedPreferences preferences = (SharedPreferences) this.target;
                // A missing key yields an empty string, which matches neither custom value, so
                // nothing is changed.
                String action = preferences.getString(actionKey, "");
                if (Preconditions.checkEquals(action, "custom_app") || Preconditions.checkEquals(action, "custom_shortcut")) {
                    String packageName = preferences.getString(packageKey, "");
                    Preconditions.checkNotEmpty(packageName);
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) this.extra;
                    // For action custom_app and package a.b, the stored value becomes
                    // custom_app;a.b, and a blank package drops the action key instead.
                    if (!StringChecks.isBlank(packageName)) {
                        editor.putString(actionKey, action + ';' + packageName);
                    } else {
                        editor.remove(actionKey);
                    }
                    // The package key is removed in both cases, and the edits are only staged on
                    // the editor, not applied here.
                    editor.remove(packageKey);
                }
                return VoidResult.INSTANCE;
            }
        }
    }
}

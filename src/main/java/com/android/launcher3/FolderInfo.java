/*
 * A launcher item that is a folder: a settable title and a contents list that starts empty.
 */
package com.android.launcher3;

import java.util.ArrayList;

public class FolderInfo extends ItemInfo {
    public final ArrayList contents = new ArrayList();
    public String title;

    public void setTitle(String title) {
        this.title = title;
    }
}

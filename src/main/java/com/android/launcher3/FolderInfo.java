package com.android.launcher3;

public class FolderInfo {
    public String title;

    public void setTitle(String title) {
        this.title = title;
    }
}

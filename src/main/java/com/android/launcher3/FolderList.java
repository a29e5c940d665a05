package com.android.launcher3;

public class FolderList extends ObservableList {
}

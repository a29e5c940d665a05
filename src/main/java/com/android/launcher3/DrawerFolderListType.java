package com.android.launcher3;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import projekt.launcher.providers.DrawerFolderInfo;

// The type of the stored drawer folder list
public final class DrawerFolderListType extends TypeToken<ArrayList<DrawerFolderInfo>> {
}

package com.android.launcher3;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import projekt.launcher.providers.DrawerFolderInfo;

// The type of the stored drawer tab list
public final class DrawerTabListType extends TypeToken<ArrayList<DrawerFolderInfo>> {
}

package com.android.launcher3;

import android.content.ContentUris;
import android.net.Uri;

// The content URIs of the launcher's item rows (LauncherProvider)
public final class ItemsUris {
    public static final Uri contentUri = Uri.parse("content://projekt.launcher.settings/favorites");

    public static Uri getContentUri(long id) {
        // E.g. id 7 appends /7, which LauncherProvider treats as one row.
        return ContentUris.withAppendedId(contentUri, id);
    }
}

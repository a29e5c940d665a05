package com.android.launcher3;

import java.nio.file.FileSystems;

public final class FontParser {
    public static final FontMode defaultMode = new FontMode(FileSystems.getDefault());

    // Normalizing drops "." segments and folds ".." into the segment before it
    public static FilePath parse(FontTextBuilder builder, boolean normalize) {
        String path = builder.text.toString();
        if (normalize) {
            // Uses the default file system's syntax: "a/./b/../c" becomes "a/c".
            path = defaultMode.fileSystem.getPath(path).normalize().toString();
        }
        return new FilePath(path);
    }
}

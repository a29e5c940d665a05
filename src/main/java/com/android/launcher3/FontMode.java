package com.android.launcher3;

import java.nio.file.FileSystem;

// The file system whose path syntax FontParser reads
public final class FontMode {
    public final FileSystem fileSystem;

    public FontMode(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }
}

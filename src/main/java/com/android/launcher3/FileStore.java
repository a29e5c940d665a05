package com.android.launcher3;

import java.io.File;

// A named store kept in a file, with a second file beside it
public class FileStore {
    public final File file;
    public final File otherFile;
    public final String name;

    public FileStore(File file, File otherFile, String name) {
        this.file = file;
        this.otherFile = otherFile;
        this.name = name;
    }
}

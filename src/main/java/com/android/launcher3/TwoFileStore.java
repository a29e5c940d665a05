/*
 * A FileStore built from two files and a name.
 */
package com.android.launcher3;

import java.io.File;

public final class TwoFileStore extends FileStore {
    public TwoFileStore(File file, File otherFile, String name) {
        super(file, otherFile, name);
    }
}

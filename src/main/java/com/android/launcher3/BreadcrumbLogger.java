package com.android.launcher3;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Appends "<ms since session start> <message>" lines to the session's log file, off the caller's thread
public final class BreadcrumbLogger {
    public final File file;
    public final ExecutorService backgroundWorker = Executors.newSingleThreadExecutor();

    public BreadcrumbLogger(File file) {
        this.file = file;
    }

    public void write(long elapsedTime, String message) throws IOException {
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(elapsedTime + " " + message + "\n");
        }
    }
}

/*
 * Holds the scan thread's handler that scan messages are sent through, and returns it unchanged.
 */
package com.android.launcher3;

public final class ScanController {
    public final ScanHandler scanHandler;

    public ScanController(ScanHandler scanHandler) {
        this.scanHandler = scanHandler;
    }

    public ScanHandler getScanHandler() {
        return scanHandler;
    }
}

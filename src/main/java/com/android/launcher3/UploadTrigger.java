/*
 * Holds the transport holder it was made with, unchanged.
 */
package com.android.launcher3;

public final class UploadTrigger {
    public final TransportHolder transportHolder;

    public UploadTrigger(TransportHolder transportHolder) {
        this.transportHolder = transportHolder;
    }
}

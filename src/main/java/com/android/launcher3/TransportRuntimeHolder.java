/*
 * A process-wide singleton created at class load that owns one Uploader; getInstance always
 * returns that same object.
 */
package com.android.launcher3;

public final class TransportRuntimeHolder {
    public static final TransportRuntimeHolder instance = new TransportRuntimeHolder();
    public final Uploader uploader = new Uploader();

    public static TransportRuntimeHolder getInstance() {
        return instance;
    }
}

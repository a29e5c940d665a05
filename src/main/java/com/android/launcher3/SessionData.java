package com.android.launcher3;

// What a native session records about the app and device
public final class SessionData {
    public final String appId;
    public final String osVersion;

    public SessionData(String appId, String osVersion) {
        this.appId = appId;
        this.osVersion = osVersion;
    }
}

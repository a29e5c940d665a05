package com.android.launcher3;

// Names of the platform's network types (ConnectivityManager.TYPE_*)
public final class DefaultSource {
    public static final DefaultSource INSTANCE = new DefaultSource();
    public static final String[] NAMES = {"MOBILE", "WIFI", "MOBILE_MMS", "MOBILE_SUPL",
            "MOBILE_DUN", "MOBILE_HIPRI", "WIMAX", "BLUETOOTH", "DUMMY", "ETHERNET"};

    public String name(int type) {
        return type >= 0 && type < NAMES.length ? NAMES[type] : "UNKNOWN";
    }
}

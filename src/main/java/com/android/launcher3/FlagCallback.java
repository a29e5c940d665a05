package com.android.launcher3;

public interface FlagCallback {
    // The stored text of the flag under key, or null when it is not set
    String lookup(String key);
}

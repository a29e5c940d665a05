package com.android.launcher3;

import android.content.Intent;

public final class IntentHelper {

    // Tells the started screen where it was opened from
    public static void putSource(Intent intent, String source) {
        // The receiver must read the extra under this same key, "source".
        intent.putExtra("source", source);
    }
}

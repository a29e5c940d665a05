/*
 * Receives crash event parameters as a Bundle for logging.
 */
package com.android.launcher3;

import android.os.Bundle;

public interface CrashEventLogger {
    void logCrashEvent(Bundle parameters);
}

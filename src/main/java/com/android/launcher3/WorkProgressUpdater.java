/*
 * Its only effect is calling AppConfig.init with this class's name when the class loads.
 */
package com.android.launcher3;

public final class WorkProgressUpdater
{
    static {
        AppConfig.init("WorkProgressUpdater");
    }
}

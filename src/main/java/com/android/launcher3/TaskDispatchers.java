/*
 * Names BackgroundDispatcher.INSTANCE as the default dispatcher for launched blocks.
 */
package com.android.launcher3;

public final class TaskDispatchers {
    public static final TaskDispatcher DEFAULT = BackgroundDispatcher.INSTANCE;
}

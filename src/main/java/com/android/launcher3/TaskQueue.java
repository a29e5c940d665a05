/*
 * Two mutable lists, one for pending tasks and one for active ones.
 */
package com.android.launcher3;

import java.util.ArrayList;

public final class TaskQueue {
    public final ArrayList pending = new ArrayList();
    public final ArrayList active = new ArrayList();
}

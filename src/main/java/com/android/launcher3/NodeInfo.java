/*
 * Holds one platform accessibility node, so the node provider and its holder can pass it between
 * them.
 */
package com.android.launcher3;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }
}

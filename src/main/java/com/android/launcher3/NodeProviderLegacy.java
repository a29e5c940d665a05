/*
 * Answers the platform's accessibility queries by forwarding each one to a shared holder. Creating
 * a node looks up a field by the virtual view id, finding focus looks up an extension by the focus
 * argument, and actions go to the holder's transact handler.
 */
package com.android.launcher3;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

// The platform node provider that answers through a kind 5 holder
public class NodeProviderLegacy extends AccessibilityNodeProvider {
    public final ProxyHolder holder;

    public NodeProviderLegacy(ProxyHolder holder) {
        this.holder = holder;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        return unwrap(holder.findFieldByNumber(virtualViewId));
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        return unwrap(holder.findExtensionByNumber(focus));
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return holder.handleTransact(virtualViewId, action, arguments);
    }

    /**
     * When the holder finds nothing, the provider returns null instead of throwing.
     */
    private static AccessibilityNodeInfo unwrap(NodeInfo node) {
        return node == null ? null : node.info;
    }
}

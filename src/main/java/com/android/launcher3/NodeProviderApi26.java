package com.android.launcher3;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

// From API 26 the provider also hands extra data requests to the holder
public final class NodeProviderApi26 extends NodeProviderLegacy {
    public NodeProviderApi26(ProxyHolder holder) {
        super(holder);
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info,
            String extraDataKey, Bundle arguments) {
        // The platform node is wrapped, not copied, so extra data the holder adds lands on it.
        holder.addExtraData(virtualViewId, new NodeInfo(info), extraDataKey, arguments);
    }
}

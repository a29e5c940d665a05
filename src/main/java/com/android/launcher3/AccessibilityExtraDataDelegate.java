/*
 * Bridges the platform accessibility extra-data callback to a DelegateHost. Each request's node
 * info is wrapped in a NodeInfoWrapper, then forwarded along with the virtual view id, key and
 * bundle.
 */
package com.android.launcher3;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityExtraDataDelegate extends AccessibilityDelegateBase {
    public AccessibilityExtraDataDelegate(DelegateHost delegateHost) {
        super(delegateHost);
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId,
            AccessibilityNodeInfo accessibilityNodeInfo, String extraDataKey, Bundle bundle) {
        NodeInfoWrapper nodeInfoWrapper = new NodeInfoWrapper(accessibilityNodeInfo);
        delegateHost.addExtraData(virtualViewId, nodeInfoWrapper, extraDataKey, bundle);
    }
}

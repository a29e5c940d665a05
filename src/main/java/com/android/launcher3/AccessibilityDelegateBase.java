package com.android.launcher3;

import android.view.accessibility.AccessibilityNodeProvider;

// Platform node provider that hands requests on to its host
public abstract class AccessibilityDelegateBase extends AccessibilityNodeProvider {
    public final DelegateHost delegateHost;

    public AccessibilityDelegateBase(DelegateHost delegateHost) {
        this.delegateHost = delegateHost;
    }
}

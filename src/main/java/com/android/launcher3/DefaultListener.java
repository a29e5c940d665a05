package com.android.launcher3;

// The listener a registered builder starts with
public final class DefaultListener implements PurchasesListener {
}

package com.android.launcher3;

// The listener a registered builder starts with; it ignores purchase updates
public final class DefaultListener implements PurchasesListener {
    @Override
    public void onPurchasesUpdated(int responseCode, java.util.List purchases) {
    }
}

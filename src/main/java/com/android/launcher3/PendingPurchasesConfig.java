package com.android.launcher3;

// Pending-purchase support together with the listener that hears purchase updates
public final class PendingPurchasesConfig extends PendingPurchases {
    public final PurchasesListener listener;

    public PendingPurchasesConfig(int flags, PurchasesListener listener) {
        super(flags);
        this.listener = listener;
    }
}

package com.android.launcher3;

// The purchases listener of a builder made from a pending-purchases config
public final class ListenerWrapper implements PurchasesListener {
    /**
     * The pending-purchases config this listener was built from, kept as given.
     */
    public final PendingPurchasesConfig config;

    public ListenerWrapper(PendingPurchasesConfig config) {
        this.config = config;
    }
}

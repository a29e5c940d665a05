package com.android.launcher3;

// Pending-purchase support that also supplies the builder's listener
public final class PendingPurchasesConfig extends PendingPurchases {
    /**
     * Passes flags to the base class unchanged.
     */
    public PendingPurchasesConfig(int flags) {
        super(flags);
    }
}

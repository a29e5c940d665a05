package com.android.launcher3;

// Which pending purchases the client accepts (4: one-time products)
public class PendingPurchases {
    public final int flags;

    /**
     * Flags are stored as given; no bits are checked here.
     */
    public PendingPurchases(int flags) {
        this.flags = flags;
    }
}

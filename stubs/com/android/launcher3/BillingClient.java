// Stands in for the Play billing client: answers unpaid; only a test's own call may add to `purchases`
package com.android.launcher3;

import android.app.Application;

import java.util.ArrayList;

public class BillingClient {
    public final Application context;
    public final PurchasesListener listener;
    // Product ids owned; empty, as no purchase can be made here
    public final ArrayList purchases = new ArrayList();

    public BillingClient(Application context, PurchasesListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public BillingClient(Application context) {
        this(context, null);
    }

    public boolean isPurchased(String productId) {
        return purchases.contains(productId);
    }
}
